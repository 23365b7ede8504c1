/*
 * Short-lived 2D vectors: each create takes an instance from the calling thread's Temporary and
 * overwrites both fields. apply copies the value into a separate, newly built Vector2 for keeping.
 */
package fensadex.renderlib.math;

import fensadex.renderlib.util.Temporary;

public class TVector2 extends Vector2Base {
    /**
     * One Temporary per thread, so threads never receive each other's instances from create.
     */
    private static final ThreadLocal<Temporary<TVector2>> TEMP = ThreadLocal.withInitial(() -> new Temporary<>(TVector2.class, 1000));

    // statics
    public static TVector2 create() {
        return create(0);
    }

    public static TVector2 create(float f) {
        return create(f, f);
    }

    public static TVector2 create(float x, float y) {
        TVector2 v = TEMP.get().get();
        v.set(x, y);
        return v;
    }

    // persistence
    public final Vector2 apply() {
        return new Vector2(x, y);
    }

    /**
     * The copy is another instance from this thread's Temporary, not a persistent vector; use
     * apply to keep the value.
     */
    public TVector2 copy() {
        return TVector2.create(this.x, this.y);
    }
}
