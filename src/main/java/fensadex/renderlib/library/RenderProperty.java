/*
 * Bit flags numbered by declaration order, NORMAL_MAP 1 up to INSTANCED_DRAW 16. A code of 5 has
 * NORMAL_MAP and NO_TEXTURE_TILING active, and reordering the constants changes every stored code.
 */
package fensadex.renderlib.library;

public enum RenderProperty {
    NORMAL_MAP,
    METALLIC_MAP,
    NO_TEXTURE_TILING,
    FFP_MATS,
    INSTANCED_DRAW;

    public int get() {
        return 1 << this.ordinal();
    }

    public boolean isActive(int code) {
        return (code & (1 << this.ordinal())) != 0;
    }
}
