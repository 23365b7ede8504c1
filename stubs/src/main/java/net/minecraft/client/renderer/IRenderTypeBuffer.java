// Stand-in for Minecraft 1.16.5 (not the real game): vertex builders by render type; Impl records instead of drawing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);

    // Records each finished vertex (position after the matrix, colour) by render type, and each text written.
    class Impl implements IRenderTypeBuffer {
        public final Map<RenderType, List<Vertex>> vertices = new LinkedHashMap<>();
        public final List<String> texts = new ArrayList<>();

        @Override
        public IVertexBuilder getBuffer(RenderType type) {
            List<Vertex> list = vertices.computeIfAbsent(type, t -> new ArrayList<>());
            return new IVertexBuilder() {
                private float[] pos;
                private int[] color;

                @Override
                public IVertexBuilder func_225582_a_(double x, double y, double z) {
                    pos = new float[] {(float) x, (float) y, (float) z};
                    return this;
                }

                @Override
                public IVertexBuilder func_225586_a_(int red, int green, int blue, int alpha) {
                    color = new int[] {red, green, blue, alpha};
                    return this;
                }

                @Override
                public void func_181675_d() { list.add(new Vertex(pos, color)); }
            };
        }
    }

    class Vertex {
        public final float[] pos; // x, y, z
        public final int[] color; // red, green, blue, alpha

        Vertex(float[] pos, int[] color) {
            this.pos = pos;
            this.color = color;
        }

        @Override
        public String toString() { return Arrays.toString(pos) + " rgba" + Arrays.toString(color); }
    }
}
