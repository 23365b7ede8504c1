/*
 * Two shader stages, vertex and fragment; the constants carry no data.
 */
package fensadex.renderlib.library;

public enum ShaderType {
    VERTEX_SHADER,
    FRAGMENT_SHADER,
}
