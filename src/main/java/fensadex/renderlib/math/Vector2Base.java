/*
 * Holds the fields and math shared by 2D vectors. Arithmetic, normalized and fract leave this
 * vector unchanged and return a TVector2 from TVector2.create. set, setZero and normalize change
 * this vector in place.
 */
package fensadex.renderlib.math;

public class Vector2Base {
    public float x, y;

    protected Vector2Base() {}

    /**
     * Each overload funnels into the two-float form, so component-wise rules are defined once.
     */
    public final TVector2 add(Vector2Base v) {
        return this.add(v.x, v.y);
    }

    public final TVector2 add(float f) {
        return this.add(f, f);
    }

    public final TVector2 add(float x, float y) {
        return TVector2.create(this.x + x, this.y + y);
    }

    public final TVector2 sub(Vector2Base v) {
        return this.sub(v.x, v.y);
    }

    public final TVector2 sub(float f) {
        return this.sub(f, f);
    }

    public final TVector2 sub(float x, float y) {
        return TVector2.create(this.x - x, this.y - y);
    }

    public final TVector2 mul(Vector2Base v) {
        return this.mul(v.x, v.y);
    }

    public final TVector2 mul(float f) {
        return this.mul(f, f);
    }

    public final TVector2 mul(float x, float y) {
        return TVector2.create(this.x * x, this.y * y);
    }

    public final TVector2 div(Vector2Base v) {
        return this.div(v.x, v.y);
    }

    /**
     * Multiplies by the reciprocal: div(4) scales by 0.25, and div(0) scales by Infinity, which
     * gives NaN for zero components.
     */
    public final TVector2 div(float f) {
        return mul(1 / f);
    }

    public final TVector2 div(float x, float y) {
        return TVector2.create(this.x / x, this.y / y);
    }

    // util functions
    public final void setZero() {
        this.x = 0;
        this.y = 0;
    }

    /**
     * Exact float comparison, so a tiny nonzero value such as 1e-9 counts as nonzero.
     */
    public final boolean isZero() {
        return this.x == 0 && this.y == 0;
    }

    public final void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final void set(Vector2Base v) {
        this.set(v.x, v.y);
    }

    public final float distanceTo(Vector2Base v) {
        return this.distanceTo(v.x, v.y);
    }

    /**
     * The parameters are reused as the difference vector: from (1,1) to (4,5) gives 3, 4 and a
     * distance of 5.
     */
    public final float distanceTo(float x, float y) {
        x -= this.x;
        y -= this.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    public final float magnitude() {
        return (float) Math.sqrt(this.x * this.x + this.y * this.y);
    }

    public final float dot(Vector2Base v) {
        return x * v.x + y * v.y;
    }

    // transformations
    public final void normalize() {
        // Works in place by multiplying with 1/magnitude; a zero vector gets 1/0 = Infinity and 0
        // * Infinity = NaN in both components.
        final float invMag = 1 / magnitude();
        this.x *= invMag;
        this.y *= invMag;
    }

    /**
     * Same scaling as normalize, but the result goes to a TVector2 and this vector stays as it
     * was.
     */
    public final TVector2 normalized() {
        final float invMag = 1 / magnitude();
        float x = this.x * invMag;
        float y = this.y * invMag;
        return TVector2.create(x, y);
    }

    /**
     * The int cast truncates toward zero, so (2.75, -1.25) gives (0.75, -0.25), keeping the sign
     * of each component.
     */
    public final TVector2 fract() {
        return TVector2.create(x - (int) x, y - (int) y);
    }

    @Override
    public String toString() {
        return String.format("Vector2(%s, %s)", this.x, this.y);
    }
}
