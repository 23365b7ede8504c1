// Stand-in for Minecraft 1.16.5 (not the real game): a box.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    private final double minX, minY, minZ, maxX, maxZ;
    public final double field_72337_e; // maxY

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        field_72337_e = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }

    public AxisAlignedBB func_186662_g(double v) { return new AxisAlignedBB(minX - v, minY - v, minZ - v, maxX + v, field_72337_e + v, maxZ + v); }

    public boolean func_72318_a(Vector3d p) {
        return p.field_72450_a >= minX && p.field_72450_a < maxX && p.field_72448_b >= minY && p.field_72448_b < field_72337_e && p.field_72449_c >= minZ && p.field_72449_c < maxZ;
    }
}
