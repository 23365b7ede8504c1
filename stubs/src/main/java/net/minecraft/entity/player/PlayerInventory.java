// Stand-in for Minecraft 1.16.5 (not the real game): a player's 36 slots (0-8 the hotbar) and the selected one.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
    private final ItemStack[] slots = new ItemStack[36];
    public int field_70461_c;
    public final PlayerEntity field_70458_d;
    private ItemStack carried = ItemStack.field_190927_a; // on the cursor

    public PlayerInventory(PlayerEntity player) {
        field_70458_d = player;
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    /**
     * 36 here; Minecraft's count also includes the four armour slots and the offhand, 41 in all.
     */
    @Override
    public int func_70302_i_() { return 36; }

    @Override
    public ItemStack func_70301_a(int index) { return slots[index]; }

    @Override
    public void func_70299_a(int index, ItemStack stack) { slots[index] = stack; }

    public ItemStack func_70445_o() { return carried; }

    public void func_70437_b(ItemStack stack) { carried = stack; }
}
