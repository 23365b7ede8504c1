// Stand-in for Minecraft 1.16.5 + Forge (not the real game): an item kind.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Only a creative tab and a maximum stack size are kept here, while the real Item also holds
 * damage, food, rarity and more, so nothing built from these Properties can have those.
 */
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final ItemGroup group;
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    // nbt: the stack's saved "ForgeCaps" compound, or null
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundNBT nbt) { return null; }

    public int func_77639_j() { return maxStackSize; }

    public ItemGroup func_77640_w() { return group; }

    @Override
    public Item func_199767_j() { return this; }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;

        public Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
