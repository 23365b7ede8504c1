/*
 * Attaches a three-slot item handler to an item stack and saves or restores its contents as NBT
 * through the capability's writeNBT and readNBT.
 */
package ga.beycraft.inventory;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ItemLauncherProvider implements ICapabilityProvider, ICapabilitySerializable {
    /**
     * The supplier runs only when the optional is first resolved, so no handler exists until
     * something asks for it.
     */
    private final LazyOptional<IItemHandler> inventory = LazyOptional.of(() -> new ItemStackHandler(3));

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Any other capability, on any side, yields an empty optional.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return inventory.cast();
        return LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        // The written form comes from the capability's storage; if the optional held nothing, an
        // empty CompoundNBT would be saved instead.
        return inventory.map(i -> CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.writeNBT(i, null)).orElseGet(CompoundNBT::new);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        inventory.ifPresent(i -> CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.readNBT(i, null, nbt));
    }
}
