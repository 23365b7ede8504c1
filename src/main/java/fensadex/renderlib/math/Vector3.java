/*
 * Gives the three-component base type a public constructor that passes x, y and z to set.
 */
package fensadex.renderlib.math;

/**
 * A persistent vector, built with new (TVector3.apply()), not taken from the pool.
 */
public class Vector3 extends Vector3Base {
    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }
}
