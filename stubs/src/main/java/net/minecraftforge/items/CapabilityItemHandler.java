// Stand-in for Forge (not the real game): the item handler capability; its storage saves a list of {Slot, item}.
package net.minecraftforge.items;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    // registered on first use of this class
    static {
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            @Override
            public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side) {
                return ItemStackHandler.writeSlots(instance);
            }

            @Override
            public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt) {
                // A handler that is not IItemHandlerModifiable fails here with ClassCastException;
                // Forge's storage checks first and throws a RuntimeException saying so.
                ItemStackHandler.readSlots((IItemHandlerModifiable) instance, (ListNBT) nbt);
            }
        }, ItemStackHandler::new);
    }
}
