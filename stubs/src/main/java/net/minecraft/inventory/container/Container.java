// Stand-in for Minecraft 1.16.5 (not the real game): a container's slots and stack merging.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;

    /**
     * The type is dropped here; Minecraft keeps it for its type getter.
     */
    protected Container(ContainerType<?> type, int id) { this.field_75152_c = id; }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    // As vanilla: what the cursor holds is dropped.
    public void func_75134_a(PlayerEntity player) {
        if (!player.field_71071_by.func_70445_o().func_190926_b()) player.func_71019_a(player.field_71071_by.func_70445_o(), false);
        player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
    }

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    // As vanilla: tops up equal stacks, then fills the first empty slot that accepts the rest.
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77976_d() > 1) {
            while (!stack.func_190926_b() && (reverse ? i >= start : i < end)) {
                Slot slot = field_75151_b.get(i);
                ItemStack there = slot.func_75211_c();
                if (!there.func_190926_b() && stack.func_77973_b() == there.func_77973_b() && Objects.equals(stack.func_77978_p(), there.func_77978_p())) {
                    int total = there.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= max) {
                        stack.func_190920_e(0);
                        there.func_190920_e(total);
                        slot.func_75218_e();
                        merged = true;
                    } else if (there.func_190916_E() < max) {
                        stack.func_190918_g(max - there.func_190916_E());
                        there.func_190920_e(max);
                        slot.func_75218_e();
                        merged = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            for (i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                    slot.func_75218_e();
                    return true;
                }
            }
        }
        return merged;
    }
}
