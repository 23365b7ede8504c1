/*
 * Names the view box kinds passed to RenderManager.addRenderLayer and stored on each layer.
 */
package fensadex.renderlib.render;

/**
 * The view box of a render layer; ALWAYS is never culled.
 */
public enum ViewBoxes {
    ALWAYS
}
