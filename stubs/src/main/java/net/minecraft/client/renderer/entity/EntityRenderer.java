// Stand-in for Minecraft 1.16.5 (not the real game): an entity's renderer; the base draws nothing, renderName writes the text.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;

    protected EntityRenderer(EntityRendererManager renderManager) { field_76990_c = renderManager; }

    /**
     * Draws nothing in this stub, whereas Minecraft's base render draws the entity's name tag when
     * one should show.
     */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {}

    public abstract ResourceLocation func_110775_a(T entity);

    // Centred at the current pose.
    protected void func_225629_a_(T entity, ITextComponent name, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        String text = name.getString();
        font.func_228079_a_(text, -font.func_78256_a(text) / 2, 0, -1, false, matrixStack.func_227866_c_().func_227870_a_(), buffer, false, 0, light);
    }
}
