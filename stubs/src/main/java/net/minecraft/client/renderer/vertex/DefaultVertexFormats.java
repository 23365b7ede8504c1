// Stand-in for Minecraft 1.16.5 (not the real game): the vertex layout used.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181706_f = new VertexFormat(); // POSITION_COLOR
}
