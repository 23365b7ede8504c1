// Stand-in for Minecraft 1.16.5 (not the real game): 6 units a character; text written into a recording buffer is recorded.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.util.math.vector.Matrix4f;

public class FontRenderer {
    public int func_78256_a(String text) { return text.length() * 6; }

    // renderString: gives the x after the text.
    public int func_228079_a_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int background, int light) {
        if (buffer instanceof IRenderTypeBuffer.Impl) ((IRenderTypeBuffer.Impl) buffer).texts.add(text);
        return (int) x + func_78256_a(text);
    }
}
