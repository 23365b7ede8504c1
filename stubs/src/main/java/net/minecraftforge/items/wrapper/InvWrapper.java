// Stand-in for Forge (not the real game): an item handler over an inventory.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Passes every call to the wrapped inventory; insertItem and extractItem change the slot and mark
 * the inventory dirty only when simulate is false, and return what stays behind or what was taken.
 */
public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }

    @Override
    public int getSlots() { return inv.func_70302_i_(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack current = inv.func_70301_a(slot);
        if (!current.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, current) || !inv.func_94041_b(slot, stack)) return stack;
        int moved = Math.min(Math.min(stack.func_77976_d(), getSlotLimit(slot)) - current.func_190916_E(), stack.func_190916_E());
        if (stack.func_190926_b() || moved <= 0) return stack;
        if (!simulate) {
            inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, current.func_190916_E() + moved));
            inv.func_70296_d();
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = inv.func_70301_a(slot);
        int n = Math.min(current.func_190916_E(), amount);
        if (n <= 0) return ItemStack.field_190927_a;
        if (simulate) return ItemHandlerHelper.copyStackWithSize(current, n);
        ItemStack taken = inv.func_70298_a(slot, n);
        inv.func_70296_d();
        return taken;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) { inv.func_70299_a(slot, stack); }

    @Override
    public int getSlotLimit(int slot) { return inv.func_70297_j_(); }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return inv.func_94041_b(slot, stack); }
}
