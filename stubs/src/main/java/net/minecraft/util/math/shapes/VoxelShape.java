// Stand-in for Minecraft 1.16.5 (not the real game): a block's shape, kept as its box.
package net.minecraft.util.math.shapes;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    private final AxisAlignedBB box;

    public VoxelShape(AxisAlignedBB box) { this.box = box; }

    public AxisAlignedBB func_197752_a() { return box; }
}
