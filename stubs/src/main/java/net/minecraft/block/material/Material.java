// Stand-in for Minecraft 1.16.5 (not the real game): block materials (identity only).
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(), field_151576_e = new Material(); // AIR, ROCK
}
