// Stand-in for Minecraft 1.16.5 (not the real game): a float 4-vector.
package net.minecraft.util.math.vector;

public class Vector4f {
    private float[] v;

    public Vector4f(float x, float y, float z, float w) { v = new float[] {x, y, z, w}; }

    // this = matrix * this
    public void func_229372_a_(Matrix4f matrix) {
        float[] m = matrix.m, r = new float[4];
        for (int i = 0; i < 16; i++)
            r[i / 4] += m[i] * v[i % 4];
        v = r;
    }

    public float func_195910_a() { return v[0]; }
    public float func_195913_b() { return v[1]; }
    public float func_195914_c() { return v[2]; }
}
