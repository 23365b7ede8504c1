// Stand-in for Minecraft 1.16.5 (not the real game): the client singleton; it holds the renderer stand-ins.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    /**
     * Always built, unlike Minecraft's instance, which is null until the game is constructed.
     */
    private static final Minecraft instance = new Minecraft();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final TextureManager textureManager = new TextureManager();
    public ClientPlayerEntity field_71439_g;
    public ContainerScreen<?> field_71462_r; // the open screen; Minecraft's is any Screen
    public final GameRenderer field_71460_t = new GameRenderer();
    public final FontRenderer field_71466_p = new FontRenderer();
    public boolean hideGUI; // in Minecraft's game settings

    public static Minecraft func_71410_x() { return instance; }

    public EntityRendererManager func_175598_ae() { return renderManager; }

    public TextureManager func_110434_K() { return textureManager; }

    public static boolean func_71382_s() { return !instance.hideGUI; }
}
