/*
 * Tests RenderManager's object tree. A hidden root is not drawn but still passes its transform
 * down to its children, and each drawn child carries its final world matrix. In custom-matrix mode
 * the model-view provider's matrix is applied on top, and removing the objects empties the draw
 * list.
 */
package fensadex.renderlib.tracking;

import static org.junit.jupiter.api.Assertions.*;

import fensadex.renderlib.RenderLibRegistry;
import fensadex.renderlib.library.RenderMode;
import fensadex.renderlib.math.Matrix4f;
import fensadex.renderlib.math.TVector3;
import fensadex.renderlib.model.Model;
import fensadex.renderlib.render.ViewBoxes;

import java.util.List;

import org.junit.jupiter.api.Test;

class RenderManagerTest {
    /**
     * Transforms one point by the matrix and compares the result within a tolerance.
     */
    static void assertPoint(float x, float y, float z, Matrix4f m, float px, float py, float pz) {
        TVector3 v = m.transform(px, py, pz);
        assertArrayEquals(new float[] {x, y, z}, new float[] {v.x, v.y, v.z}, 1e-5f);
    }

    @Test
    void hiddenRootDrawsChildrenAtTheirFinalMatricesThenEmptiesOnRemove() {
        // Empty models are enough, since only identity and matrices are checked.
        Model rootModel = new Model(new float[0], new int[0]), a = new Model(new float[0], new int[0]), b = new Model(new float[0], new int[0]);
        RenderLayer layer = RenderManager.addRenderLayer(ViewBoxes.ALWAYS);
        RenderObject root = layer.addRenderObject(rootModel);
        root.setHidden(true);
        RenderObject child = root.addChild(a);
        RenderObject grandchild = child.addChild(b);
        root.transform.setPosition(1, 2, 3);
        root.transform.scale(2, 2, 2);
        child.transform.rotate(0, 45, 0);
        child.transform.rotate(0, 45, 0); // adds up to 90 degrees about y
        grandchild.transform.setPosition(1, 0, 0);
        // The updates run parent first, so each child combines an already updated parent matrix.
        root.forceTransformUpdate();
        child.forceTransformUpdate();
        grandchild.forceTransformUpdate();

        RenderManager.render(layer, RenderMode.USE_FFP_MATS);
        List<RenderManager.Draw> drawn = RenderManager.getDrawn();
        // Two draws, not three, because the hidden root is skipped; children come out in tree
        // order.
        assertEquals(2, drawn.size());
        assertSame(a, drawn.get(0).model());
        assertSame(b, drawn.get(1).model());
        assertPoint(1, 2, 3, drawn.get(0).matrix(), 0, 0, 0);
        assertPoint(1, 2, 1, drawn.get(0).matrix(), 1, 0, 0); // x turns to -z, then doubles
        // The grandchild's offset (1,0,0) goes through the same turn and doubling: (1,2,3) plus 2
        // times (0,0,-1) gives (1,2,1).
        assertPoint(1, 2, 1, drawn.get(1).matrix(), 0, 0, 0);

        // A provider translating by 10 on x must shift every drawn point when custom matrices are
        // used.
        RenderLibRegistry.Compatibility.MODEL_VIEW_PROVIDER = () -> Matrix4f.translation(10, 0, 0);
        try {
            RenderManager.render(layer, RenderMode.USE_CUSTOM_MATS);
        } finally {
            // The default provider is restored even if rendering throws, so later renders are
            // unaffected.
            RenderLibRegistry.Compatibility.MODEL_VIEW_PROVIDER = Matrix4f::new;
        }
        // The root position (1,2,3) moved by 10 on x.
        assertPoint(11, 2, 3, RenderManager.getDrawn().get(0).matrix(), 0, 0, 0);
        assertPoint(11, 2, 1, RenderManager.getDrawn().get(1).matrix(), 0, 0, 0);

        // Leaf first, then upwards; once all three are removed the layer draws nothing.
        grandchild.remove();
        child.remove();
        root.remove();
        RenderManager.render(layer, RenderMode.USE_FFP_MATS);
        assertTrue(RenderManager.getDrawn().isEmpty());
    }
}
