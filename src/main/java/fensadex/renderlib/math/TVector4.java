/*
 * Short-lived 4D vectors handed out by a per-thread Temporary; create overwrites all four fields
 * of the instance it receives. apply builds a separate Vector4 that holds the value for keeping.
 */
package fensadex.renderlib.math;

import fensadex.renderlib.util.Temporary;

public class TVector4 extends Vector4Base {
    /**
     * Each thread has its own Temporary, so instances are never shared across threads.
     */
    private static final ThreadLocal<Temporary<TVector4>> TEMP = ThreadLocal.withInitial(() -> new Temporary<>(TVector4.class, 1000));

    // statics
    public static TVector4 create() {
        return create(0, 0, 0, 0);
    }

    public static TVector4 create(float f) {
        return create(f, f, f, f);
    }

    public static TVector4 create(float x, float y, float z, float w) {
        TVector4 v = TEMP.get().get();
        v.set(x, y, z, w);
        return v;
    }

    // persistence
    public final Vector4 apply() {
        return new Vector4(x, y, z, w);
    }

    /**
     * Returns another instance from this thread's Temporary, not a persistent vector; use apply to
     * keep the value.
     */
    public TVector4 copy() {
        return TVector4.create(this.x, this.y, this.z, this.w);
    }
}
