/*
 * Builds a container around an item stack whose item handler holds three parts, saved in the stack
 * tag under the keys "disc", "driver" and "chip". The constructor copies those tag entries into
 * handler slots 0 to 2 and creates part slots for them, then adds the player's 27 main slots and 9
 * hotbar slots after them. On close, func_75134_a writes the handler back into the same keys on
 * the server, so the parts round-trip through the stack tag between openings. func_82846_b relies
 * on the player slots being the last 36.
 */
package ga.beycraft.inventory;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.slots.LockedSlot;
import ga.beycraft.inventory.slots.SlotBeyDisk;
import ga.beycraft.inventory.slots.SlotBeyDriver;
import ga.beycraft.inventory.slots.SlotBeyGodChip;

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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BeyGodContainer extends Container {
    /**
     * The stack whose handler and tag back the part slots; it is read in the constructor and
     * written on close.
     */
    private ItemStack stack;
    private Hand hand;

    public BeyGodContainer(ContainerType<?> type, int id, ItemStack stack, PlayerInventory playerInventory) {
        super(type, id);
        this.stack = stack;
        // Part slots exist only when BeyCraftRegistry.ITEMSLAYERGT is non-empty; otherwise the
        // container holds just the 36 player slots.
        if (!BeyCraftRegistry.ITEMSLAYERGT.isEmpty()) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                // Saved parts are restored before the slots are created; simulate is false, so the
                // tag entries really go into the handler.
                if (stack.func_77942_o()) {
                    h.insertItem(0, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("disc")), false);
                    h.insertItem(1, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("driver")), false);
                    h.insertItem(2, ItemStack.func_199557_a(stack.func_77978_p().func_74775_l("chip")), false);
                }
                this.func_75146_a(new SlotBeyDisk(h, 0, 10, 15));
                this.func_75146_a(new SlotBeyDriver(h, 1, 10, 35));
                this.func_75146_a(new SlotBeyGodChip(h, 2, 38, 15));
            });
        }
        // Player slots come after any part slots, which keeps them at the end of the list as
        // func_82846_b expects.
        this.addPlayerSlots(new InvWrapper(playerInventory), playerInventory.field_70461_c);
    }

    /**
     * Lays out 36 player slots on an 18-pixel grid: three rows at y 84, 102 and 120 for inventory
     * indices 9 to 35, then the hotbar at y 142 for indices 0 to 8. For example row 2, col 8 maps
     * to index 35 at x 152, y 120. The hotbar index equal to locked gets a LockedSlot instead of a
     * normal one.
     */
    protected void addPlayerSlots(InvWrapper playerinventory, int locked) {
        int yStart = 84;
        //Player Inventory 9-35
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int x = 8 + col * 18;
                int y = row * 18 + yStart;
                this.func_75146_a(new SlotItemHandler(playerinventory, col + row * 9 + 9, x, y));
            }
        }
        //Player hotbar 0-8
        for (int row = 0; row < 9; row++) {
            int x = 8 + row * 18;
            int y = yStart + 58;
            if (row != locked)
                this.func_75146_a(new SlotItemHandler(playerinventory, row, x, y));
            else
                this.func_75146_a(new LockedSlot(playerinventory, row, x, y));
        }
    }

    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        // Only a ServerPlayerEntity triggers the save, so the client-side copy of the container
        // never writes the tag.
        if(player instanceof ServerPlayerEntity) {
            stack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).ifPresent(h -> {
                if(!stack.func_77942_o()){
                    stack.func_77982_d(new CompoundNBT());
                }
                CompoundNBT tag = stack.func_77978_p();
                // Each close sets isEntity to false and overwrites all three part keys, including
                // empty slots, so a cleared slot replaces the part saved before.
                tag.func_74757_a("isEntity",false);
                tag.func_218657_a("disc", h.getStackInSlot(0).func_77955_b(new CompoundNBT()));
                tag.func_218657_a("driver", h.getStackInSlot(1).func_77955_b(new CompoundNBT()));
                tag.func_218657_a("chip", h.getStackInSlot(2).func_77955_b(new CompoundNBT()));
            });
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity playerIn) {
        return true;
    }

    /**
     * Moves the stack in the clicked slot between the part slots and the player slots, returning a
     * copy of what it held, or an empty stack if nothing moved. otherSlots is the count of part
     * slots: with three part slots the list has 39 entries and otherSlots is 3, so clicking index
     * 1 targets slots 3 to 38, while clicking index 20 targets slots 0 to 2.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack transferred = ItemStack.field_190927_a;
        final Slot slot = this.field_75151_b.get(index);

        final int otherSlots = this.field_75151_b.size() - 36;
        if (slot != null && slot.func_75216_d()) {
            final ItemStack current = slot.func_75211_c();
            transferred = current.func_77946_l();

            if (index < otherSlots) {
                if (!this.func_75135_a(current, otherSlots, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(current, 0, otherSlots, false)) {
                return ItemStack.field_190927_a;
            }

            // The move shrinks current in place; a count of 0 means the whole stack left, so the
            // slot is set to the empty stack, while a partial move leaves the remainder there.
            if (current.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return transferred;
    }

}
