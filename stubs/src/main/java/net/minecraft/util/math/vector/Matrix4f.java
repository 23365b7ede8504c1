// Stand-in for Minecraft 1.16.5 (not the real game): a 4x4 matrix.
package net.minecraft.util.math.vector;

import java.nio.FloatBuffer;

public class Matrix4f {
    final float[] m = new float[16]; // m[row * 4 + col]

    private Matrix4f(float sx, float sy, float sz) {
        m[0] = sx;
        m[5] = sy;
        m[10] = sz;
        m[15] = 1;
    }

    public Matrix4f(Matrix4f other) { System.arraycopy(other.m, 0, m, 0, 16); }

    public Matrix4f(Quaternion q) {
        this(1 - 2 * (q.y * q.y + q.z * q.z), 1 - 2 * (q.z * q.z + q.x * q.x), 1 - 2 * (q.x * q.x + q.y * q.y));
        m[4] = 2 * (q.x * q.y + q.z * q.w);
        m[1] = 2 * (q.x * q.y - q.z * q.w);
        m[8] = 2 * (q.z * q.x - q.y * q.w);
        m[2] = 2 * (q.z * q.x + q.y * q.w);
        m[9] = 2 * (q.y * q.z + q.x * q.w);
        m[6] = 2 * (q.y * q.z - q.x * q.w);
    }

    public static Matrix4f func_226593_a_(float x, float y, float z) { return new Matrix4f(x, y, z); }

    public static Matrix4f func_226599_b_(float x, float y, float z) {
        Matrix4f t = new Matrix4f(1, 1, 1);
        t.m[3] = x;
        t.m[7] = y;
        t.m[11] = z;
        return t;
    }

    // this = this * other
    public void func_226595_a_(Matrix4f other) {
        float[] r = new float[16];
        for (int i = 0; i < 64; i++)
            r[i / 16 * 4 + i % 4] += m[i / 16 * 4 + i / 4 % 4] * other.m[i / 4 % 4 * 4 + i % 4];
        System.arraycopy(r, 0, m, 0, 16);
    }

    // Inverts in place (Gauss-Jordan); a singular matrix stays as it is and gives false.
    public boolean func_226600_c_() {
        double[][] a = new double[4][8];
        for (int r = 0; r < 4; r++) {
            for (int c = 0; c < 4; c++)
                a[r][c] = m[r * 4 + c];
            a[r][4 + r] = 1;
        }
        for (int c = 0; c < 4; c++) {
            int p = c;
            for (int r = c + 1; r < 4; r++)
                if (Math.abs(a[r][c]) > Math.abs(a[p][c])) p = r;
            // Only an exactly zero pivot counts as singular here, whereas the game treats a
            // determinant within 1e-6 of zero as singular.
            if (a[p][c] == 0) return false;
            double[] t = a[c];
            a[c] = a[p];
            a[p] = t;
            for (int r = 0; r < 4; r++)
                for (int k = 7; r != c && k >= c; k--)
                    a[r][k] -= a[r][c] / a[c][c] * a[c][k];
        }
        for (int i = 0; i < 16; i++)
            m[i] = (float) (a[i / 4][4 + i % 4] / a[i / 4][i / 4]);
        return true;
    }

    // Column-major at indices 0..15; the buffer's position is left alone.
    public void func_195879_b(FloatBuffer buffer) {
        for (int i = 0; i < 16; i++)
            buffer.put(i % 4 * 4 + i / 4, m[i]);
    }
}
