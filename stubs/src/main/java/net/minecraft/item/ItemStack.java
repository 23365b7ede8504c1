// Stand-in for Minecraft 1.16.5 + Forge (not the real game): item, count, tag and the item's capabilities.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    private int count;
    private CompoundNBT tag;
    private final ICapabilityProvider caps;

    public ItemStack(IItemProvider item) { this(item, 1); }

    public ItemStack(IItemProvider item, int count) { this(item, count, null); }

    // capNBT ("ForgeCaps"), as Forge: the item's provider is saved under "Parent", so copies keep its contents.
    @SuppressWarnings("unchecked")
    public ItemStack(IItemProvider item, int count, CompoundNBT capNBT) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
        this.caps = this.item == null ? null : this.item.initCapabilities(this, capNBT);
        if (capNBT != null && caps instanceof INBTSerializable && capNBT.func_74764_b("Parent"))
            ((INBTSerializable<INBT>) caps).deserializeNBT(capNBT.func_74781_a("Parent"));
    }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || count <= 0; }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

    public int func_190916_E() { return func_190926_b() ? 0 : count; }

    public void func_190920_e(int count) { this.count = count; }

    public void func_190917_f(int amount) { count += amount; }

    public void func_190918_g(int amount) { count -= amount; }

    public int func_77976_d() { return func_77973_b().func_77639_j(); }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, count);
        ItemStack part = func_77946_l();
        part.func_190920_e(n);
        func_190918_g(n);
        return part;
    }

    public CompoundNBT func_77978_p() { return tag; }

    public boolean func_77942_o() { return !func_190926_b() && tag != null && !tag.func_82582_d(); }

    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }

    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    /**
     * Gives the raw key, such as "item.minecraft.stick", as plain text and never reads a custom
     * name from the tag, while the real method returns a custom name if one is set and otherwise a
     * translated name.
     */
    public ITextComponent func_200301_q() {
        ResourceLocation name = func_77973_b().getRegistryName();
        return new StringTextComponent("item." + name.func_110624_b() + "." + name.func_110623_a());
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) count);
        if (tag != null) nbt.func_218657_a("tag", tag.func_74737_b());
        CompoundNBT capNBT = serializeCaps();
        if (capNBT != null) nbt.func_218657_a("ForgeCaps", capNBT);
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) return field_190927_a;
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null);
        if (nbt.func_74764_b("tag")) stack.tag = nbt.func_74775_l("tag");
        return stack;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count, serializeCaps());
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    private CompoundNBT serializeCaps() {
        if (!(caps instanceof INBTSerializable)) return null;
        CompoundNBT capNBT = new CompoundNBT();
        capNBT.func_218657_a("Parent", ((INBTSerializable<?>) caps).serializeNBT());
        return capNBT;
    }

    /**
     * Only the provider from the item's initCapabilities is asked here, while real Forge stacks
     * also carry capabilities attached through AttachCapabilitiesEvent.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return caps == null ? LazyOptional.empty() : caps.getCapability(cap, side);
    }
}
