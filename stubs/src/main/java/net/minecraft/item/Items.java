// Stand-in for Minecraft 1.16.5 (not the real game): the air item of empty stacks.
package net.minecraft.item;

/**
 * Only air is defined here, while the real class holds every vanilla item.
 */
public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft", "air");
}
