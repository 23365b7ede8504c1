/*
 * Bit flags: get gives 1 << ordinal (AMBIENT_OCCLUSION 1, NORMAL_LIGHTING 2), and isActive tests
 * that bit in a combined code.
 */
package fensadex.renderlib.library;

public enum RenderEffect {
    AMBIENT_OCCLUSION,
    NORMAL_LIGHTING;

    public int get() {
        return 1 << this.ordinal();
    }

    public boolean isActive(int code) {
        return (code & (1 << this.ordinal())) != 0;
    }
}
