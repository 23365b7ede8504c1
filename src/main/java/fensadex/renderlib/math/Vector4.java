/*
 * Gives the four-component base type a public constructor that passes x, y, z and w to set.
 */
package fensadex.renderlib.math;

/**
 * A persistent vector, built with new (TVector4.apply()), not taken from the pool.
 */
public class Vector4 extends Vector4Base {
    public Vector4(float x, float y, float z, float w) {
        set(x, y, z, w);
    }
}
