/*
 * Short-lived 3D vectors handed out by a per-thread Temporary; create overwrites all three fields
 * of the instance it receives. apply builds a separate Vector3 that holds the value for keeping.
 */
package fensadex.renderlib.math;

import fensadex.renderlib.util.Temporary;

public class TVector3 extends Vector3Base {
    /**
     * Each thread has its own Temporary, so instances are never shared across threads.
     */
    private static final ThreadLocal<Temporary<TVector3>> TEMP = ThreadLocal.withInitial(() -> new Temporary<>(TVector3.class, 1000));

    // statics
    public static TVector3 create() {
        return TVector3.create(0, 0, 0);
    }

    public static TVector3 create(float f) {
        return TVector3.create(f, f, f);
    }

    public static TVector3 create(float x, float y, float z) {
        TVector3 v = TEMP.get().get();
        v.set(x, y, z);
        return v;
    }

    // persistence
    public final Vector3 apply() {
        return new Vector3(x, y, z);
    }

    /**
     * Returns another instance from this thread's Temporary rather than a persistent vector; call
     * apply to keep the value.
     */
    public TVector3 copy() {
        return TVector3.create(this.x, this.y, this.z);
    }
}
