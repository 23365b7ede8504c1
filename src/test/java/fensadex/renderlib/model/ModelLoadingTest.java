/*
 * Tests the OBJ loader reached through ModelType, along with the bit codes of RenderProperty and
 * RenderEffect. The load helper passes a string in as UTF-8 bytes. The cases check that a quad
 * splits into two triangles over flat position data and that an empty file gives no vertices. They
 * also check that malformed input raises ModelLoadException.
 */
package fensadex.renderlib.model;

import static org.junit.jupiter.api.Assertions.*;

import fensadex.renderlib.exception.ModelLoadException;
import fensadex.renderlib.library.ModelType;
import fensadex.renderlib.library.RenderEffect;
import fensadex.renderlib.library.RenderProperty;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ModelLoadingTest {
    static Model load(String obj) throws ModelLoadException {
        return ModelType.fromFileExtension("obj").loader.load(new ByteArrayInputStream(obj.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void objQuadBecomesTwoTriangles() throws ModelLoadException {
        // OBJ indices start at 1; the quad 1 2 3 4 becomes the zero-based triangles 0,1,2 and
        // 0,2,3, a fan from the first corner.
        Model m = load("# quad\nvn 0 1 0\nv 0 0 0\nv 1 0 0\nv 1 0 1\nv 0 0 1\nvt 0 0\nf 1/1/1 2/1/1 3/1/1 4/1/1\n");
        // vertices holds only positions, three floats per vertex in file order; the normal and
        // texture coordinate are not included.
        assertArrayEquals(new float[] {0, 0, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1}, m.vertices);
        assertArrayEquals(new int[] {0, 1, 2, 0, 2, 3}, m.triangles);
        assertEquals(0, load("").vertices.length);
    }

    @Test
    void badObjThrows() {
        // Index 4 points past the three vertices.
        assertThrows(ModelLoadException.class, () -> load("v 0 0 0\nv 1 0 0\nv 0 1 0\nf 1 2 4\n"));
        // A coordinate that is not a number.
        assertThrows(ModelLoadException.class, () -> load("v 0 zero 0\n"));
        // A face with only two corners.
        assertThrows(ModelLoadException.class, () -> load("v 0 0 0\nf 1 1\n"));
    }

    @Test
    void typesAndCodes() {
        assertEquals(ModelType.OBJ, ModelType.fromFileExtension("obj"));
        // Extension lookup is case-sensitive, and an unknown extension gives null.
        assertNull(ModelType.fromFileExtension("OBJ"));
        // Codes combine with bitwise OR, and isActive tests whether a code is part of such a
        // combination.
        int code = RenderProperty.FFP_MATS.get() | RenderProperty.NORMAL_MAP.get();
        assertEquals(9, code);
        assertTrue(RenderProperty.FFP_MATS.isActive(code));
        assertFalse(RenderProperty.INSTANCED_DRAW.isActive(code));
        assertEquals(2, RenderEffect.NORMAL_LIGHTING.get());
        assertFalse(RenderEffect.NORMAL_LIGHTING.isActive(RenderEffect.AMBIENT_OCCLUSION.get()));
    }
}
