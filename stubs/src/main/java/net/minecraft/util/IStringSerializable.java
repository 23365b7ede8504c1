// Stand-in for Minecraft 1.16.5 (not the real game): a named value.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
