/*
 * Holds library-wide settings a host may change: the list that maps file-container classes to
 * saved indices and back, and the supplier of the host's model-view matrix.
 */
package fensadex.renderlib;

import fensadex.renderlib.math.Matrix4f;
import fensadex.renderlib.util.IFileContainer;
import fensadex.renderlib.util.PathFileContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class RenderLibRegistry {
    /**
     * IFileContainer classes by index; HashedFile saves a container as its index here.
     */
    public static final List<Class<? extends IFileContainer>> FileContainer = new ArrayList<>(List.of(PathFileContainer.class));

    public static class Compatibility {
        // The host's model-view matrix, read by RenderManager.render with USE_CUSTOM_MATS.
        public static Supplier<Matrix4f> MODEL_VIEW_PROVIDER = Matrix4f::new;
    }
}
