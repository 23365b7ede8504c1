/*
 * Shows an item stack's disc, driver and chip in handler slots 0 to 2 beside the player's 36 slots
 * and keeps them in the stack's tag. Part slots are set up only when BeyCraftRegistry.ITEMSLAYERGT
 * is not empty and the stack has an item handler. A server-side close stores the three parts under
 * "disc", "driver" and "chip" and sets "isEntity" to false; no "weight" key is read or written
 * here. Shift-click moves stacks between the three part slots and the player slots.
 */
package ga.beycraft.inventory;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.slots.LockedSlot;
import ga.beycraft.inventory.slots.SlotBeyDisk;
import ga.beycraft.inventory.slots.SlotBeyDriver;
import ga.beycraft.inventory.slots.SlotBeyGTChipNoWeight;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BeyGTNoWeightContainer extends Container {

    /**
     * The stack whose handler backs the part slots and whose tag is written on close.
     */
    private ItemStack stack;
    private Hand hand;

    public BeyGTNoWeightContainer(ContainerType<?> type, int id, ItemStack stack, PlayerInventory playerInventory) {
        super(type, id);

        this.stack = stack;

        // With ITEMSLAYERGT empty no part slots exist, so otherSlots in func_82846_b is 0 and
        // shift-click returns empty.
        if (!BeyCraftRegistry.ITEMSLAYERGT.isEmpty()) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                //import item
                if (stack.func_77942_o()) {
                    // Disc fills handler slot 0, driver slot 1 and chip slot 2, matching the keys
                    // written in func_75134_a.
                    h.insertItem(0, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("disc")), false);
                    h.insertItem(1, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("driver")), false);
                    h.insertItem(2, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("chip")), false);
                }
                // Disc and driver stack at x 10, y 15 and 35; the chip sits at x 38, y 15. Added
                // first, they take container indices 0 to 2.
                this.func_75146_a(new SlotBeyDisk(h, 0, 10, 15));
                this.func_75146_a(new SlotBeyDriver(h, 1, 10, 35));
                this.func_75146_a(new SlotBeyGTChipNoWeight(h, 2, 38, 15));
            });
        }
        // The hotbar slot at playerInventory.field_70461_c is the one turned into a LockedSlot.
        this.addPlayerSlots(new InvWrapper(playerInventory), playerInventory.field_70461_c);
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        // Only the server-side player writes the parts back, so the client instance leaves the tag
        // alone.
        if (player instanceof ServerPlayerEntity) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                if (!stack.func_77942_o()) {
                    stack.func_77982_d(new CompoundNBT());
                }
                CompoundNBT nbt = stack.func_77978_p();
                // "isEntity" is set to false on every server-side close, before the three parts
                // are stored.
                nbt.func_74757_a("isEntity", false);
                nbt.func_218657_a("disc", h.getStackInSlot(0).func_77955_b(new CompoundNBT()));
                nbt.func_218657_a("driver", h.getStackInSlot(1).func_77955_b(new CompoundNBT()));
                nbt.func_218657_a("chip", h.getStackInSlot(2).func_77955_b(new CompoundNBT()));
            });

        }
    }

    /**
     * Adds 27 main slots for player indices 9 to 35, then 9 hotbar slots for 0 to 8, 36 in all.
     * For example row 1, column 4 is index 4 + 9 + 9 = 22 at (80, 102); hotbar slot 0 is at (8,
     * 142). The hotbar slot whose index equals locked is a LockedSlot.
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
        // With all three part slots present, 3 + 36 = 39 slots gives otherSlots = 3.
        int otherSlots = this.field_75151_b.size() - 36; //Number of spaces that belong to other parts of the gui

        if (slot != null && slot.func_75216_d()) {
            ItemStack current = slot.func_75211_c();
            transferred = current.func_77946_l();

            // Part slots send stacks to the player range otherSlots to the end, player slots to 0
            // to otherSlots; with 39 slots, index 2 targets 3 to 39 and index 10 targets 0 to 3.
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


            // Merging reduces current itself, so zero left means the slot is cleared; otherwise
            // the slot is only marked changed.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        // The copy taken before merging, or empty when the slot held nothing.
        return transferred;
    }


}
