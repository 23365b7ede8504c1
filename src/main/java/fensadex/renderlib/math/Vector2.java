/*
 * Gives the two-component base type a public constructor that passes x and y to set.
 */
package fensadex.renderlib.math;

/**
 * A persistent vector, built with new (TVector2.apply()), not taken from the pool.
 */
public class Vector2 extends Vector2Base {
    public Vector2(float x, float y) {
        set(x, y);
    }
}
