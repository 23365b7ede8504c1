// Stand-in for Minecraft 1.16.5 (not the real game): a rotation.
package net.minecraft.util.math.vector;

public class Quaternion {
    final float x, y, z, w;

    // Euler angles as Minecraft combines them.
    public Quaternion(float ax, float ay, float az, boolean degrees) {
        float k = degrees ? (float) Math.PI / 360F : 0.5F;
        float sx = (float) Math.sin(k * ax), cx = (float) Math.cos(k * ax), sy = (float) Math.sin(k * ay), cy = (float) Math.cos(k * ay);
        float sz = (float) Math.sin(k * az), cz = (float) Math.cos(k * az);
        x = sx * cy * cz + cx * sy * sz;
        y = cx * sy * cz - sx * cy * sz;
        z = sx * sy * cz + cx * cy * sz;
        w = cx * cy * cz - sx * sy * sz;
    }
}
