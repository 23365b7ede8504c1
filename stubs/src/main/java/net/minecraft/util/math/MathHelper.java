// Stand-in for Minecraft 1.16.5 (not the real game): maths helpers.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_219799_g(float pct, float start, float end) { return start + pct * (end - start); }

    public static int func_76128_c(double value) { return (int) Math.floor(value); }
}
