// Stand-in for Minecraft 1.16.5 (not the real game): remembers the last texture bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation lastBound;

    /**
     * Only records the location; Minecraft loads and binds the texture.
     */
    public void func_110577_a(ResourceLocation texture) { lastBound = texture; }
}
