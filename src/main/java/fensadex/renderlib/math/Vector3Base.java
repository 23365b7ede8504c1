/*
 * Holds the fields and math shared by 3D vectors. Arithmetic, cross, normalized and swizzles
 * return a TVector3 or TVector2 from the thread's Temporary and leave this vector unchanged. set,
 * setZero and normalize change this vector in place, and lerp chains sub, mul and add.
 */
package fensadex.renderlib.math;

public class Vector3Base {
    public float x, y, z;

    protected Vector3Base() {}

    /**
     * Computes a + (b - a) * t and takes three instances from the Temporary on the way: a =
     * (0,0,0), b = (10,0,0) and t = 0.25 give (2.5,0,0). A t outside 0 to 1 extrapolates past a or
     * b.
     */
    public static TVector3 lerp(Vector3Base a, Vector3Base b, float t) {
        TVector3 diff = b.sub(a); // difference
        return a.add(diff.mul(t));
    }

    // arithmetic
    public final TVector3 add(Vector3Base v) {
        // Each overload funnels into the three-float form, so the component rules are defined
        // once.
        return this.add(v.x, v.y, v.z);
    }

    public final TVector3 add(float f) {
        return this.add(f, f, f);
    }

    public final TVector3 add(float x, float y, float z) {
        return TVector3.create(this.x + x, this.y + y, this.z + z);
    }

    public final TVector3 sub(Vector3Base v) {
        return this.sub(v.x, v.y, v.z);
    }

    public final TVector3 sub(float f) {
        return this.sub(f, f, f);
    }

    public final TVector3 sub(float x, float y, float z) {
        return TVector3.create(this.x - x, this.y - y, this.z - z);
    }

    public final TVector3 mul(Vector3Base v) {
        return this.mul(v.x, v.y, v.z);
    }

    public final TVector3 mul(float f) {
        return this.mul(f, f, f);
    }

    public final TVector3 mul(float x, float y, float z) {
        return TVector3.create(this.x * x, this.y * y, this.z * z);
    }

    public final TVector3 div(Vector3Base v) {
        return this.div(v.x, v.y, v.z);
    }

    /**
     * Multiplies by 1/f, so div(2) halves each component, and div(0) gives Infinity or NaN
     * components.
     */
    public final TVector3 div(float f) {
        return this.mul(1 / f);
    }

    public final TVector3 div(float x, float y, float z) {
        return TVector3.create(this.x / x, this.y / y, this.z / z);
    }

    // util functions
    public final void setZero() {
        this.x = 0;
        this.y = 0;
        this.z = 0;
    }

    public final boolean isZero() {
        return this.x == 0 && this.y == 0 && this.z == 0;
    }

    public final void set(Vector3Base v) {
        this.set(v.x, v.y, v.z);
    }

    public final void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final float distanceTo(Vector3Base v) {
        return this.distanceTo(v.x, v.y, v.z);
    }

    /**
     * The parameters become the difference vector: from (0,0,0) to (2,3,6) gives sqrt(4 + 9 + 36)
     * = 7.
     */
    public final float distanceTo(float x, float y, float z) {
        x -= this.x;
        y -= this.y;
        z -= this.z;
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public final float magnitude() {
        return (float) Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
    }

    /**
     * A dot product of 0 means the vectors are perpendicular, as with (1,0,0) and (0,1,0).
     */
    public final float dot(Vector3Base v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public final TVector3 cross(Vector3Base v) {
        return this.cross(v.x, v.y, v.z);
    }

    /**
     * Right-handed cross product of this vector with (x, y, z): (1,0,0) crossed with (0,1,0) gives
     * nx = 0, ny = 0, nz = 1*1 - 0*0 = 1, so (0,0,1).
     */
    public final TVector3 cross(float x, float y, float z) {
        float nx = this.y * z - this.z * y;
        float ny = x * this.z - z * this.x;
        float nz = this.x * y - this.y * x;
        return TVector3.create(nx, ny, nz);
    }

    // transformations
    public final void normalize() {
        // Divides in place by the length: (3,0,4) becomes (0.6,0,0.8). A zero vector gets NaN in
        // all components.
        final float invMag = 1 / magnitude();
        this.x *= invMag;
        this.y *= invMag;
        this.z *= invMag;
    }

    /**
     * Same scaling as normalize, but the result goes to a TVector3 and this vector is left as it
     * was.
     */
    public final TVector3 normalized() {
        final float invMag = 1 / magnitude();
        float x = this.x * invMag;
        float y = this.y * invMag;
        float z = this.z * invMag;
        return TVector3.create(x, y, z);
    }

    // swizzle
    public final TVector2 xx() { return TVector2.create(x, x); }
    /**
     * Each swizzle copies the named components, in that order, into a TVector2; zy of (1,2,3)
     * gives (3,2).
     */
    public final TVector2 xy() { return TVector2.create(x, y); }
    public final TVector2 xz() { return TVector2.create(x, z); }
    public final TVector2 yx() { return TVector2.create(y, x); }
    public final TVector2 yy() { return TVector2.create(y, y); }
    public final TVector2 yz() { return TVector2.create(y, z); }
    public final TVector2 zx() { return TVector2.create(z, x); }
    public final TVector2 zy() { return TVector2.create(z, y); }
    public final TVector2 zz() { return TVector2.create(z, z); }

    @Override
    public String toString() {
        return String.format("Vector3(%s, %s, %s)", this.x, this.y, this.z);
    }
}
