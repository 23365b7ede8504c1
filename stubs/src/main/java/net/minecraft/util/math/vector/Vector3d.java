// Stand-in for Minecraft 1.16.5 (not the real game): a double vector.
package net.minecraft.util.math.vector;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vector3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }

    // rotateYaw (radians)
    public Vector3d func_178785_b(float yaw) {
        // Exact Math.cos and Math.sin are used here, while the real method takes float values from
        // MathHelper's sine table, so the last digits can differ.
        double c = Math.cos(yaw), s = Math.sin(yaw);
        return new Vector3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s);
    }

    @Override
    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
