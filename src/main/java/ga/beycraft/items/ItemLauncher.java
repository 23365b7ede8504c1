/*
 * Launcher item. A sneaking right-click falls through to ItemBeyPart and opens the launcher
 * container. A plain right-click on the server reads the stored layer from the stack's bey tag. If
 * that layer carries both a disc and a driver, the item spawns and launches an EntityBey just
 * ahead of the player. After a launch the bey is cleared from both the tag and the item handler,
 * so the same bey cannot be launched twice.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.entity.EntityBey;
import ga.beycraft.inventory.ItemLauncherProvider;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Holds a bey, handle and beylogger; sneaking opens it, otherwise it launches the bey.
 */
public class ItemLauncher extends ItemBeyPart
{
    private final int rotationDirection;

    public ItemLauncher(int rotationDirection)
    {
        super(BeyCraftRegistry.BEYCRAFTTAB, () -> BeyCraftRegistry.LAUNCHER_CONTAINER, ItemLauncherProvider::new);
        this.rotationDirection = rotationDirection;
    }

    public int getRotationDirection()
    {
        return rotationDirection;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand)
    {
        if (player.func_225608_bj_())
            return super.func_77659_a(world, player, hand);
        ItemStack stack = player.func_184586_b(hand);
        // The client does nothing here; a stack without any tag has nothing to launch.
        if (!world.field_72995_K && stack.func_77942_o()) {
            // The layer carries its disc and driver in its own tag, as BeyContainer wrote them.
            ItemStack layer = ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("bey"));
            // An empty entry under bey fails this check, and so does any entry that is not a
            // layer. This includes the empty stack written after a launch, so a second click does
            // nothing.
            if (layer.func_77973_b() instanceof ItemBeyLayer && layer.func_77942_o()) {
                ItemStack disc = ItemStack.func_199557_a(layer.func_77978_p().func_74775_l("disc"));
                ItemStack driver = ItemStack.func_199557_a(layer.func_77978_p().func_74775_l("driver"));
                // Both disc and driver must be present; a layer missing either one stays in the
                // launcher.
                if (!disc.func_190926_b() && !driver.func_190926_b()) {
                    EntityBey bey = BeyCraftRegistry.BEY_ENTITY_TYPE.func_200721_a(world);
                    Vector3d look = player.func_70040_Z();
                    // The spawn point is one block up and one horizontal look step ahead, ignoring
                    // pitch: a player at (0,64,0) looking along +x places the bey at (1,65,0).
                    bey.func_70107_b(player.func_226277_ct_() + look.field_72450_a, player.func_226278_cu_() + 1, player.func_226281_cx_() + look.field_72449_c);
                    // The bey takes the player's yaw.
                    bey.field_70177_z = player.field_70177_z;
                    // The final argument is the player's name string, which the bey's label later
                    // shows.
                    bey.launch(layer, disc, driver, player.func_195047_I_());
                    // The bey is added to the world only after launch has set it up.
                    world.func_217376_c(bey);
                    // Both the tag and the handler LauncherContainer reloads from lose the bey.
                    stack.func_77978_p().func_218657_a("bey", ItemStack.field_190927_a.func_77955_b(new CompoundNBT()));
                    // Slot 0 holds the bey, and the extraction is real rather than simulated.
                    stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> h.extractItem(0, 1, false));
                }
            }
        }
        // The use counts as handled even when nothing was launched, for example on the client or
        // with an empty launcher.
        return ActionResult.func_226248_a_(stack);
    }
}
