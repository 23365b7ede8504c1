// Stand-in for Forge (not the real game): item slots with limits, saved as "Items" and "Size".
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
    protected List<ItemStack> stacks;

    public ItemStackHandler() { this(1); }

    public ItemStackHandler(int size) { setSize(size); }

    public void setSize(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a)); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        // A bad slot index gives the list's IndexOutOfBoundsException; Forge's handler validates
        // every slot index first and throws a RuntimeException naming the range.
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() { return stacks.size(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!isItemValid(slot, stack)) return stack;
        ItemStack existing = stacks.get(slot);
        int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
        if (!existing.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
            limit -= existing.func_190916_E();
        }
        if (limit <= 0) return stack;
        boolean reachedLimit = stack.func_190916_E() > limit;
        if (!simulate) {
            if (existing.func_190926_b()) stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack);
            else existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E());
            onContentsChanged(slot);
        }
        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int n = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
        if (n <= 0) return ItemStack.field_190927_a;
        if (!simulate) {
            stacks.set(slot, ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - n));
            onContentsChanged(slot);
        }
        return ItemHandlerHelper.copyStackWithSize(existing, n);
    }

    @Override
    public int getSlotLimit(int slot) { return 64; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected void onContentsChanged(int slot) {}

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Items", writeSlots(this));
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size());
        // Slots load through setStackInSlot, so onContentsChanged fires for each loaded slot;
        // Forge's handler sets the list directly, fires nothing, then calls onLoad.
        readSlots(this, nbt.func_150295_c("Items", 10));
    }

    // Non-empty slots as a list of {Slot, item}; also the item handler capability's storage.
    static ListNBT writeSlots(IItemHandler handler) {
        ListNBT list = new ListNBT();
        for (int i = 0; i < handler.getSlots(); i++) {
            if (!handler.getStackInSlot(i).func_190926_b()) {
                CompoundNBT itemTag = new CompoundNBT();
                itemTag.func_74768_a("Slot", i);
                list.add(handler.getStackInSlot(i).func_77955_b(itemTag));
            }
        }
        return list;
    }

    static void readSlots(IItemHandlerModifiable handler, ListNBT list) {
        for (int i = 0; i < list.size(); i++) {
            int slot = list.func_150305_b(i).func_74762_e("Slot");
            if (slot >= 0 && slot < handler.getSlots()) handler.setStackInSlot(slot, ItemStack.func_199557_a(list.func_150305_b(i)));
        }
    }
}
