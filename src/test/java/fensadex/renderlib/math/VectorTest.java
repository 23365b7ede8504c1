/*
 * Tests the math vectors: arithmetic and swizzles on pooled temporary vectors, and how apply()
 * gives a vector the pool keeps its hands off. The second test pins the pool size: a temporary
 * stays untouched through 999 further creates and is handed out again on the next one.
 */
package fensadex.renderlib.math;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class VectorTest {
    static void assertVec(float x, float y, float z, Vector3Base v) {
        // All three components are compared at once, within a small tolerance.
        assertArrayEquals(new float[] {x, y, z}, new float[] {v.x, v.y, v.z}, 1e-6f);
    }

    @Test
    void pooledArithmeticAndApply() {
        TVector3 a = TVector3.create(0, 0, 0), b = TVector3.create(2, 4, 6);
        // Halfway between the origin and (2,4,6) is (1,2,3).
        assertVec(1, 2, 3, Vector3Base.lerp(a, b, 0.5f));
        assertVec(0, 0, 1, TVector3.create(1, 0, 0).cross(TVector3.create(0, 1, 0)));
        // (3,0,4) has length 5, so the unit vector is (0.6,0,0.8).
        assertVec(0.6f, 0, 0.8f, TVector3.create(3, 0, 4).normalized());
        // In the zx swizzle, x takes z (6) and y takes x (2).
        TVector2 zx = b.zx();
        assertEquals(6, zx.x);
        assertEquals(2, zx.y);

        // mul gives a temporary; apply turns it into a Vector3 that later creates cannot
        // overwrite.
        Vector3 kept = b.mul(2).apply();
        assertVec(4, 8, 12, kept);
        // In the wx swizzle, x takes w, which is 4.
        assertEquals(4, TVector4.create(1, 2, 3, 4).wx().x);
    }

    @Test
    void temporaryStaysValidUntilThePoolComesRound() {
        TVector2 first = TVector2.create(1, 2);
        Vector2 kept = first.apply();
        for (int i = 0; i < 999; i++) assertNotSame(first, TVector2.create(i));
        assertEquals(1, first.x);
        assertSame(first, TVector2.create(5)); // the 1000th call reuses it
        assertEquals(1, kept.x); // the applied copy is not pooled
    }
}
