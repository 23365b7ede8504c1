// Stand-in for Minecraft 1.16.5 (not the real game): an NBT value.
package net.minecraft.nbt;

/**
 * Only copying is declared here, while the real interface also writes the tag and reports its type
 * id.
 */
public interface INBT {
    INBT func_74737_b();
}
