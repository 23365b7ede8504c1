/*
 * Three phases of a model's loading: not started, in progress, finished.
 */
package fensadex.renderlib.library;

public enum ModelLoadState {
    UNLOADED, LOADING, LOADED
}
