// Stand-in for Minecraft 1.16.5 (not the real game): holds the camera.
package net.minecraft.client.renderer;

public class GameRenderer {
    private final ActiveRenderInfo camera = new ActiveRenderInfo();

    public ActiveRenderInfo func_215316_n() { return camera; }
}
