// Stand-in for Minecraft 1.16.5 (not the real game): item slots; here markDirty and decrStackSize have defaults.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int index);

    void func_70299_a(int index, ItemStack stack);

    default ItemStack func_70298_a(int index, int count) {
        ItemStack stack = func_70301_a(index);
        return stack.func_190926_b() || count <= 0 ? ItemStack.field_190927_a : stack.func_77979_a(count);
    }

    default void func_70296_d() {}

    default int func_70297_j_() { return 64; }

    default boolean func_94041_b(int index, ItemStack stack) { return true; }
}
