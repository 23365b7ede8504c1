/*
 * Holds the fields and component-wise arithmetic for 4D vectors. Each operation returns a TVector4
 * from the thread's Temporary and leaves this vector unchanged, while set and setZero change it in
 * place. Unlike the 3D base, it has no length, dot, normalize or distance methods.
 */
package fensadex.renderlib.math;

public class Vector4Base {
    public float x, y, z, w;

    protected Vector4Base() {}

    // arithmetic
    public final TVector4 add(Vector4Base v) {
        return this.add(v.x, v.y, v.z, v.w);
    }

    /**
     * A single float is applied to all four components: add(1) on (1,2,3,4) gives (2,3,4,5).
     */
    public final TVector4 add(float f) {
        return this.add(f, f, f, f);
    }

    public final TVector4 add(float x, float y, float z, float w) {
        return TVector4.create(this.x + x, this.y + y, this.z + z, this.w + w);
    }

    public final TVector4 sub(Vector4Base v) {
        return this.sub(v.x, v.y, v.z, v.w);
    }

    public final TVector4 sub(float f) {
        return this.sub(f, f, f, f);
    }

    public final TVector4 sub(float x, float y, float z, float w) {
        return TVector4.create(this.x - x, this.y - y, this.z - z, this.w - w);
    }

    public final TVector4 mul(Vector4Base v) {
        return this.mul(v.x, v.y, v.z, v.w);
    }

    public final TVector4 mul(float f) {
        return this.mul(f, f, f, f);
    }

    public final TVector4 mul(float x, float y, float z, float w) {
        return TVector4.create(this.x * x, this.y * y, this.z * z, this.w * w);
    }

    public final TVector4 div(Vector4Base v) {
        return this.div(v.x, v.y, v.z, v.w);
    }

    /**
     * Multiplies by 1/f, so div(4) scales every component by 0.25, and div(0) gives Infinity or
     * NaN components.
     */
    public final TVector4 div(float f) {
        return this.mul(1 / f);
    }

    public final TVector4 div(float x, float y, float z, float w) {
        return TVector4.create(this.x / x, this.y / y, this.z / z, this.w / w);
    }

    // util functions
    public final void setZero() {
        this.x = 0;
        this.y = 0;
        this.z = 0;
        this.w = 0;
    }

    /**
     * Exact comparison of all four components, including w.
     */
    public final boolean isZero() {
        return x == 0 && y == 0 && z == 0 && w == 0;
    }

    public final void set(Vector4Base v) {
        this.set(v.x, v.y, v.z, v.w);
    }

    public final void set(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    // swizzle
    public final TVector2 xx() {return TVector2.create(x, x);}
    /**
     * Swizzles copy two named components, in order, into a TVector2; wx of (1,2,3,4) gives (4,1).
     */
    public final TVector2 xy() {return TVector2.create(x, y);}
    public final TVector2 xz() {return TVector2.create(x, z);}
    public final TVector2 xw() {return TVector2.create(x, w);}
    public final TVector2 yx() {return TVector2.create(y, x);}
    public final TVector2 yy() {return TVector2.create(y, y);}
    public final TVector2 yz() {return TVector2.create(y, z);}
    public final TVector2 yw() {return TVector2.create(y, w);}
    public final TVector2 zx() {return TVector2.create(z, x);}
    public final TVector2 zy() {return TVector2.create(z, y);}
    public final TVector2 zz() {return TVector2.create(z, z);}
    public final TVector2 zw() {return TVector2.create(z, w);}
    public final TVector2 wx() {return TVector2.create(w, x);}
    public final TVector2 wy() {return TVector2.create(w, y);}
    public final TVector2 wz() {return TVector2.create(w, z);}
    public final TVector2 ww() {return TVector2.create(w, w);}

    /**
     * %s formats each float as Float.toString does, for example "Vector4(1.0, 2.0, 3.0, 4.0)".
     */
    @Override
    public String toString() {
        return String.format("Vector4(%s, %s, %s, %s)", this.x, this.y, this.z, this.w);
    }
}
