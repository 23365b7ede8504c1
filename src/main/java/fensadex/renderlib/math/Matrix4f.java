/*
 * Builds the translation, rotation and scale matrices that Transform composes, multiplies them and
 * applies them to points. In every m lookup the column index comes first, so m[12] to m[14] hold
 * the translation that transform adds to each point.
 */
package fensadex.renderlib.math;

import java.nio.FloatBuffer;

/**
 * A 4x4 float matrix. m holds the entries in column-major order: m[col * 4 + row]. Every
 * operation returns a new matrix and leaves this unchanged.
 */
public class Matrix4f {
    public final float[] m = new float[16];

    /** The identity matrix. */
    public Matrix4f() {
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    /** 16 floats in column-major order from index 0, as Minecraft's Matrix4f.func_195879_b writes them. */
    public Matrix4f(FloatBuffer buf) {
        // Absolute get leaves the buffer's position unchanged and reads indices 0 to 15, whatever
        // that position is.
        for (int i = 0; i < 16; i++) m[i] = buf.get(i);
    }

    public static Matrix4f translation(float x, float y, float z) {
        Matrix4f r = new Matrix4f();
        // The translation goes in the last column, so transform adds it once per point when w is
        // taken as 1.
        r.m[12] = x;
        r.m[13] = y;
        r.m[14] = z;
        return r;
    }

    /** Euler angles in degrees, as Rx * Ry * Rz: a point is turned about z first, then y, then x. */
    public static Matrix4f rotation(float x, float y, float z) {
        return axis(1, 2, x).mul(axis(2, 0, y)).mul(axis(0, 1, z));
    }

    public static Matrix4f scale(float x, float y, float z) {
        Matrix4f r = new Matrix4f();
        r.m[0] = x;
        r.m[5] = y;
        r.m[10] = z;
        return r;
    }

    // Right-handed rotation that turns axis a towards axis b (x = 0, y = 1, z = 2).
    private static Matrix4f axis(int a, int b, float degrees) {
        Matrix4f r = new Matrix4f();
        double rad = Math.toRadians(degrees);
        float c = (float) Math.cos(rad), s = (float) Math.sin(rad);
        // Column a becomes cos in row a and sin in row b, so axis a's unit vector turns towards b.
        // For example, axis(0, 1, 90) sends (1, 0, 0) to about (0, 1, 0).
        r.m[a * 4 + a] = c;
        r.m[b * 4 + b] = c;
        r.m[a * 4 + b] = s;
        r.m[b * 4 + a] = -s;
        return r;
    }

    /** The product this * o, so o is applied to a point first. */
    public Matrix4f mul(Matrix4f o) {
        Matrix4f r = new Matrix4f();
        for (int col = 0; col < 4; col++)
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                // Multiplies row of this by column of o, both read column-major. For example,
                // translation(1, 0, 0).mul(scale(2, 2, 2)) maps (1, 0, 0) to (3, 0, 0): the point
                // is scaled first, then moved.
                for (int k = 0; k < 4; k++) sum += m[k * 4 + row] * o.m[col * 4 + k];
                r.m[col * 4 + row] = sum;
            }
        return r;
    }

    /** The point (x, y, z, 1) times this, as a pooled TVector3 (w is dropped). */
    public TVector3 transform(float x, float y, float z) {
        return TVector3.create(m[0] * x + m[4] * y + m[8] * z + m[12],
                m[1] * x + m[5] * y + m[9] * z + m[13],
                m[2] * x + m[6] * y + m[10] * z + m[14]);
    }
}
