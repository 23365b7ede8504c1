/*
 * Holds a single frame slot from an item stack's handler beside the player's 36 slots, loading it
 * from the stack's "frame" compound when opened and writing it back there on a server-side close.
 * The container type is always BeyCraftRegistry.DISC_FRAME_CONTAINER instead of being passed in.
 * The hotbar slot at playerInventory.field_70461_c is locked, and shift-click moves stacks between
 * the frame slot and the player slots.
 */
package ga.beycraft.inventory;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.slots.LockedSlot;
import ga.beycraft.inventory.slots.SlotBeyFrame;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BeyDiscFrameContainer extends Container {
    /**
     * The stack whose handler backs the frame slot and whose tag receives that slot on close.
     */
    private ItemStack disc;

    public BeyDiscFrameContainer(int id, ItemStack stack, PlayerInventory playerInventory) {
        super(BeyCraftRegistry.DISC_FRAME_CONTAINER, id);

        this.disc = stack;

        // A null stack, or one without an item handler, gives no frame slot; otherSlots is then 0
        // and shift-click returns empty.
        if (stack != null) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                //import item
                if (stack.func_77942_o()) {
                    // The stored "frame" compound goes into handler slot 0, the same key written
                    // on close.
                    h.insertItem(0, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("frame")), false);
                }
                // The frame slot is added first so it is container index 0, ahead of the 36 player
                // slots.
                this.func_75146_a(new SlotBeyFrame(h, 0, 10, 15));
            });
        }
        this.addPlayerSlots(new InvWrapper(playerInventory), playerInventory.field_70461_c);
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        // Only the server-side player writes back, so the client instance leaves the tag as it is.
        if (player instanceof ServerPlayerEntity) {
            disc.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                if (!disc.func_77942_o()) {
                    disc.func_77982_d(new CompoundNBT());
                }
                CompoundNBT nbt = disc.func_77978_p();

                // Only the "frame" entry is replaced; other entries already in the tag are left
                // untouched by this code.
                nbt.func_218657_a("frame", h.getStackInSlot(0).func_77955_b(new CompoundNBT()));

            });
        }
    }

    /**
     * Adds 27 main slots mapped to player indices 9 to 35, then 9 hotbar slots mapped to 0 to 8,
     * 36 in all. Row 0, column 0 is index 9 at (8, 84); hotbar slot 8 is at (152, 142). The hotbar
     * slot whose index equals locked becomes a LockedSlot.
     */
    protected void addPlayerSlots(InvWrapper playerinventory, int locked) {
        //Add player slots
        int yStart = 84;
        int row = 0;
        int col = 0;
        for (row = 0; row < 3; row++)
            for (col = 0; col < 9; col++) {
                int x = 8 + col * 18;
                int y = row * 18 + yStart;
                this.func_75146_a(new SlotItemHandler(playerinventory, col + row * 9 + 9, x, y));
            }

        for (row = 0; row < 9; row++) {
            int x = 8 + row * 18;
            int y = yStart + 58;
            if (row != locked) {
                this.func_75146_a(new SlotItemHandler(playerinventory, row, x, y));
            } else this.func_75146_a(new LockedSlot(playerinventory, row, x, y));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return true;
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack transferred = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        // With the frame slot present, 1 + 36 = 37 slots gives otherSlots = 1.
        int otherSlots = this.field_75151_b.size() - 36; //Number of spaces that belong to other parts of the gui

        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            transferred = current.func_77946_l();

            // Index 0 is the frame slot and targets the player range 1 to 37; any player slot
            // targets 0 to 1, the frame slot alone.
            if (index < otherSlots) {
                //Move from external into internal inventory

                if (!this.func_75135_a(current, otherSlots, this.field_75151_b.size(), true)) {
                    //If we couldn't move the item, exit early
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(current, 0, otherSlots, false)) {
                //Move from internal into external inventory
                //If we couldn't move the item, exit early
                return ItemStack.field_190927_a;
            }


            // Merging draws items out of current, so zero left means the slot is cleared;
            // otherwise it is only marked changed.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        // The copy made before the merge, or empty if the slot held nothing.
        return transferred;
    }


}
