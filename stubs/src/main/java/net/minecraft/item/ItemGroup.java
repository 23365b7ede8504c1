// Stand-in for Minecraft 1.16.5 (not the real game): a creative tab with a cached icon.
package net.minecraft.item;

public abstract class ItemGroup {
    private ItemStack icon = ItemStack.field_190927_a;

    public ItemGroup(String label) {}

    public abstract ItemStack func_78016_d();

    public ItemStack func_78040_f() {
        if (icon.func_190926_b()) icon = func_78016_d();
        return icon;
    }
}
