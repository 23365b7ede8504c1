// Stand-in for the GPU renderer: render() computes and records each draw (model, final matrix) and draws nothing.
package fensadex.renderlib.tracking;

import fensadex.renderlib.RenderLibRegistry;
import fensadex.renderlib.library.RenderMode;
import fensadex.renderlib.math.Matrix4f;
import fensadex.renderlib.model.Model;
import fensadex.renderlib.render.ViewBoxes;

import java.util.ArrayList;
import java.util.List;

public class RenderManager {
    /** One recorded draw: the model and the matrix it would be drawn with. */
    public record Draw(Model model, Matrix4f matrix) {}

    /**
     * Layers in the order they were added; nothing here ever removes one.
     */
    private static final List<RenderLayer> layers = new ArrayList<>();
    /**
     * Starts as an empty immutable list, so getDrawn before any render returns no draws. Each
     * render replaces it with a new list.
     */
    private static List<Draw> drawn = List.of();

    public static RenderLayer addRenderLayer(ViewBoxes viewBox) {
        RenderLayer layer = new RenderLayer(viewBox);
        layers.add(layer);
        return layer;
    }

    /**
     * Updates the world matrices of the layer's objects, parents first, and records a draw for
     * every object not hidden: with USE_CUSTOM_MATS the host's model-view matrix times its world
     * matrix, with USE_FFP_MATS its world matrix alone.
     */
    public static void render(RenderLayer layer, RenderMode mode) {
        // Read once per render, so every object in the layer gets the same view matrix. Any other
        // mode leaves view null, and draws use the world matrix alone.
        Matrix4f view = mode == RenderMode.USE_CUSTOM_MATS ? RenderLibRegistry.Compatibility.MODEL_VIEW_PROVIDER.get() : null;
        List<Draw> out = new ArrayList<>();
        for (RenderObject o : layer.objects) walk(o, view, out);
        // Only the layer passed last is kept: rendering layers A then B leaves only B's draws in
        // getDrawn.
        drawn = out;
    }

    private static void walk(RenderObject o, Matrix4f view, List<Draw> out) {
        // Must run before the children are walked, because each child's update reads the world
        // matrix this call has just stored.
        o.forceTransformUpdate();
        // A hidden object still updates and passes on its world matrix; only its own draw is
        // skipped. For example, view translation(0, 0, -5) times world translation(1, 0, 0) draws
        // the model origin at (1, 0, -5).
        if (!o.hidden) out.add(new Draw(o.model, view == null ? o.world : view.mul(o.world)));
        for (RenderObject c : o.children) walk(c, view, out);
    }

    /** The draws of the last render call, in tree order. */
    public static List<Draw> getDrawn() {
        return drawn;
    }
}
