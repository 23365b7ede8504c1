// Stand-in for Minecraft 1.16.5 (not the real game): a vertex layout (identity only).
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
