/*
 * Exposes only the item handler capability, whatever the side, and saves and loads that handler
 * through Forge's item handler capability storage. The handler is created the first time the
 * optional is resolved, and saving or loading resolves it.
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

// Gives a stack an item handler with as many slots as its container uses.
public class ItemBeyProvider implements ICapabilityProvider, ICapabilitySerializable {
    private final LazyOptional<IItemHandler> inventory;

    public ItemBeyProvider(int slots) {
        // The supplier runs once; later resolves return the same handler, so every caller and
        // every save see one inventory.
        inventory = LazyOptional.of(() -> new ItemStackHandler(slots));
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return inventory.cast();
        return LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        // An invalidated optional saves as an empty compound instead.
        return inventory.map(i -> CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.writeNBT(i, null)).orElseGet(CompoundNBT::new);
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        inventory.ifPresent(i -> CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.readNBT(i, null, nbt));
    }
}
