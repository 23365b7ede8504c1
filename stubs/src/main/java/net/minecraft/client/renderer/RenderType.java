// Stand-in for Minecraft 1.16.5 (not the real game): a named render type; recorded vertices are grouped by it.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType extends RenderState {
    public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, Runnable setupTask, Runnable clearTask) {
        super(name, setupTask, clearTask);
    }

    /**
     * The state, layout, mode and size are dropped in this stub; in Minecraft the made type keeps
     * the state and sets it up and clears it around each draw.
     */
    public static RenderType func_228632_a_(String name, VertexFormat format, int drawMode, int bufferSize, RenderType.State state) {
        return new RenderType(name, format, drawMode, bufferSize, false, false, null, null);
    }

    public static final class State {
        public static State.Builder func_228694_a_() { return new Builder(); }

        public static class Builder {
            public Builder func_228720_a_(RenderState.LineState line) { return this; }

            public Builder func_228726_a_(RenderState.TransparencyState transparency) { return this; }

            public State func_228728_a_(boolean outline) { return new State(); }
        }
    }
}
