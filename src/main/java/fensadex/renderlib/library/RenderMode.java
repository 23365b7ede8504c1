/*
 * Two material modes, USE_FFP_MATS and USE_CUSTOM_MATS; the constants carry no data.
 */
package fensadex.renderlib.library;

public enum RenderMode {
    USE_FFP_MATS,
    USE_CUSTOM_MATS
}
