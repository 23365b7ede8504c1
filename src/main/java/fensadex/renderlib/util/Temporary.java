/*
 * Cycles an index around a fixed array of lazily created objects, so repeated get calls reuse the
 * same few instances instead of allocating new ones.
 */
package fensadex.renderlib.util;

/**
 * A ring of size instances, made on first use and handed out in turn, so a value stays valid
 * until size more have been taken. Not thread-safe; callers keep one per thread.
 */
public class Temporary<T> {
    private final Class<T> type;
    private final Object[] ring;
    private int next;

    public Temporary(Class<T> type, int size) {
        this.type = type;
        this.ring = new Object[size];
    }

    @SuppressWarnings("unchecked")
    public T get() {
        // Slots are filled by ClassUtil.instance, so T needs an accessible no-argument
        // constructor; if creation fails, get throws IllegalStateException for that slot.
        if (ring[next] == null) ring[next] = ClassUtil.instance(type);
        T t = (T) ring[next];
        // With size 3, calls hand out slots 0, 1, 2 and then 0 again, so the fourth call returns
        // the same object as the first.
        next = (next + 1) % ring.length;
        return t;
    }
}
