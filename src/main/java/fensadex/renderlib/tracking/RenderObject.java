/*
 * Builds a tree of models. RenderLayer.addRenderObject creates roots that have a layer and no
 * parent; addChild creates children that have a parent and no layer, and remove picks the list to
 * leave by which of the two is set. forceTransformUpdate reads the parent's stored world matrix,
 * so the result is current only if the parent was updated first; RenderManager.render keeps that
 * order by walking parents before children.
 */
package fensadex.renderlib.tracking;

import fensadex.renderlib.math.Matrix4f;
import fensadex.renderlib.model.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * A model in a layer's tree. Its world matrix is its parent's world matrix times its own
 * transform.
 */
public class RenderObject {
    public final Transform transform = new Transform();
    final Model model;
    final List<RenderObject> children = new ArrayList<>();
    private final RenderLayer layer; // set for a top-level object
    private final RenderObject parent; // set for a child
    boolean hidden;
    /**
     * Identity until the first update, so a child updated before its parent treats the parent as
     * untransformed.
     */
    Matrix4f world = new Matrix4f();

    RenderObject(Model model, RenderLayer layer, RenderObject parent) {
        this.model = model;
        this.layer = layer;
        this.parent = parent;
    }

    /** Hides this object's own model only; its children are still drawn. */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public RenderObject addChild(Model model) {
        RenderObject child = new RenderObject(model, null, this);
        children.add(child);
        return child;
    }

    public void forceTransformUpdate() {
        world = parent == null ? transform.matrix() : parent.world.mul(transform.matrix());
    }

    /**
     * A root leaves its layer's list and a child its parent's; its own children leave with it.
     */
    public void remove() {
        (parent == null ? layer.objects : parent.children).remove(this);
    }
}
