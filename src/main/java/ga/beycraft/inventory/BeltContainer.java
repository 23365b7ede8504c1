/*
 * Shows an item stack's two-slot inventory, one slot for a bey and one for a launcher, beside the
 * player's 36 inventory slots, and keeps the stack's tag in step with it. The constructor loads
 * the "bey" and "launcher" compounds from the tag into the stack's item handler, then adds the two
 * item slots and after them the player grid. Closing plays a sound and, on the server, writes both
 * slots back under the same keys. Shift-click moves stacks between the first slots and the last
 * 36, so the slot order built in the constructor has to stay as it is.
 */
package ga.beycraft.inventory;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.slots.LockedSlot;
import ga.beycraft.inventory.slots.SlotBeyBothLayer;
import ga.beycraft.inventory.slots.SlotBeyLauncher;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BeltContainer extends Container {

    /**
     * Returned as is by func_75145_c; it starts out true.
     */
    private boolean canBeOpened = true;
    private ItemStack stack;

    public BeltContainer(ContainerType<?> type, int id, ItemStack stack, PlayerInventory playerInventory, boolean locked) {
        super(type, id);

        this.stack = stack;

        // Item slots are added only when the stack exposes an item handler; without one the
        // container holds just the player slots, otherSlots in func_82846_b is 0, and every
        // shift-click returns an empty stack because its target range is empty.
        stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
            //import item
            if (stack.func_77942_o()) {
                // Handler slot 0 takes the stored bey and slot 1 the stored launcher; these keys
                // must match the ones written in func_75134_a or saved parts will not come back.
                h.insertItem(0, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("bey")), false);
                h.insertItem(1, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("launcher")), false);
            }

            // The item slots are added before any player slot so they get container indices 0 and
            // 1, which the index split in func_82846_b depends on.
            this.func_75146_a(new SlotBeyBothLayer(h, 0, 10, 15));
            this.func_75146_a(new SlotBeyLauncher(h, 1, 10, 35));
        });
        // The value passed decides which hotbar slot is locked: when locked it is
        // playerInventory.field_70461_c; otherwise func_70302_i_() is passed, and a hotbar slot is
        // locked only if its index 0 to 8 equals that value.
        if (locked) this.addPlayerSlots(new InvWrapper(playerInventory), playerInventory.field_70461_c);
        else this.addPlayerSlots(new InvWrapper(playerInventory), playerInventory.func_70302_i_());
    }

    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // The sound is played before the server check, so it runs for the closing player on both
        // sides.
        playerIn.func_213823_a(BeyCraftRegistry.OPEN_CLOSE_BELT, SoundCategory.PLAYERS, 1.0F, 1.0F);

        // Only the server-side close writes the slots back, so the client's instance of this
        // container leaves the stack's tag alone.
        if (playerIn instanceof ServerPlayerEntity) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                // A stack without a tag gets an empty compound first, so the two puts below always
                // have a compound to write into.
                if (!stack.func_77942_o()) {
                    stack.func_77982_d(new CompoundNBT());
                }

                CompoundNBT nbt = stack.func_77978_p();

                nbt.func_218657_a("bey", h.getStackInSlot(0).func_77955_b(new CompoundNBT()));
                nbt.func_218657_a("launcher", h.getStackInSlot(1).func_77955_b(new CompoundNBT()));

            });

        }
    }

    /**
     * Adds 27 main slots and then 9 hotbar slots, 36 in all, the count func_82846_b subtracts.
     * Main slots use player indices 9 to 35 on an 18-pixel grid from (8, 84); for example row 1,
     * column 2 is index 2 + 9 + 9 = 20 at (44, 102). The hotbar row sits at y 142 with indices 0
     * to 8, and the one equal to locked becomes a LockedSlot.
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
        return canBeOpened;
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack transferred = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        // With both item slots present there are 2 + 36 = 38 slots, so otherSlots is 2.
        int otherSlots = this.field_75151_b.size() - 36; //Number of spaces that belong to other parts of the gui

        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            transferred = current.func_77946_l();

            // Indices below otherSlots are item slots and go into the player range, otherSlots to
            // the end; any other index is a player slot and goes into 0 to otherSlots. With 38
            // slots, index 1 targets 2 to 38 and index 20 targets 0 to 2.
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


            // Merging takes items out of current itself, so a count of zero means the whole stack
            // moved and the slot is emptied; otherwise the slot is only marked as changed.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        // The copy taken before merging, or empty when the slot held nothing or nothing could
        // move.
        return transferred;
    }
}
