// Stand-in for Minecraft 1.16.5 (not the real game): a named piece of GL state; nothing is set up.
package net.minecraft.client.renderer;

import java.util.OptionalDouble;

public abstract class RenderState {
    protected static final RenderState.TransparencyState field_228515_g_ = new TransparencyState("translucent_transparency", null, null);
    protected final String field_228509_a_;

    /**
     * Setup and clear tasks are ignored; Minecraft's state runs them around drawing.
     */
    public RenderState(String name, Runnable setupTask, Runnable clearTask) { field_228509_a_ = name; }

    @Override
    public String toString() { return field_228509_a_; }

    public static class TransparencyState extends RenderState {
        public TransparencyState(String name, Runnable setupTask, Runnable clearTask) { super(name, setupTask, clearTask); }
    }

    public static class LineState extends RenderState {
        public LineState(OptionalDouble width) { super("line_width", null, null); }
    }
}
