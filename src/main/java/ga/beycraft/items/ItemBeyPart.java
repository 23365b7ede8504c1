/*
 * Base item for every bey part: the constructor fixes the creative tab and a stack size of one,
 * and two optional suppliers decide the rest. A null container supplier leaves right-click to
 * Item. A non-null one makes the server open that container type, with the held stack's name as
 * the menu title. A null capability supplier attaches nothing to stacks; otherwise every new stack
 * asks the supplier for a provider.
 */
package ga.beycraft.items;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * An unstackable part; right-click opens the given container type, stacks get the given provider.
 * Suppliers, as the registry makes the items before the container types.
 */
public class ItemBeyPart extends Item {
    private final Supplier<ContainerType<?>> container;
    private final Supplier<ICapabilityProvider> capabilities;

    public ItemBeyPart(ItemGroup group, Supplier<ContainerType<?>> container, Supplier<ICapabilityProvider> capabilities) {
        super(new Item.Properties().func_200916_a(group).func_200917_a(1));
        this.container = container;
        this.capabilities = capabilities;
    }

    public ItemBeyPart(ItemGroup group) {
        // Parts built this way act as plain items: they have no menu and no capabilities.
        this(group, null, null);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // Parts without a container keep the vanilla right-click result.
        if (container == null) return super.func_77659_a(world, player, hand);
        // The held stack names the menu and is handed back in the result.
        ItemStack stack = player.func_184586_b(hand);
        // Server only; the type's own factory builds it on the held item, as on the client.
        if (!world.field_72995_K)
            player.func_213829_a(new SimpleNamedContainerProvider((id, inv, p) -> container.get().func_221506_a(id, inv), stack.func_200301_q()));
        // The same result is returned on client and server, whether or not a menu was opened.
        return ActionResult.func_226248_a_(stack);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) {
        // get() is called once per stack, and the suppliers in this package all construct a new
        // provider, so stacks never share one handler.
        return capabilities == null ? null : capabilities.get();
    }
}
