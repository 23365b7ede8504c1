/*
 * Holds one layer's list of root RenderObjects. RenderManager creates layers and walks this list
 * in render, and RenderObject.remove takes roots out of it.
 */
package fensadex.renderlib.tracking;

import fensadex.renderlib.model.Model;
import fensadex.renderlib.render.ViewBoxes;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level RenderObjects drawn together by RenderManager.render.
 */
public class RenderLayer {
    final ViewBoxes viewBox;
    final List<RenderObject> objects = new ArrayList<>();

    /**
     * Package-private, so code outside this package gets layers from RenderManager.addRenderLayer,
     * which also records them.
     */
    RenderLayer(ViewBoxes viewBox) {
        this.viewBox = viewBox;
    }

    public RenderObject addRenderObject(Model model) {
        RenderObject o = new RenderObject(model, this, null);
        objects.add(o);
        return o;
    }
}
