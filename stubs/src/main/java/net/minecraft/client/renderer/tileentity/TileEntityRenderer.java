// Stand-in for Minecraft 1.16.5 (not the real game): a tile entity's renderer.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity> {
    /**
     * The dispatcher is dropped here, whereas Minecraft keeps it in a field for the renderer.
     */
    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {}

    public abstract void func_225616_a_(T tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, int overlay);
}
