// Stand-in for Minecraft 1.16.5 (not the real game): a container's screen; blit records what it would draw.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
    protected final T field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    public final List<int[]> blits = new ArrayList<>(); // x, y, u, v, width, height

    /**
     * Drops the inventory and title, which Minecraft's screen keeps.
     */
    public ContainerScreen(T container, PlayerInventory playerInventory, ITextComponent title) { field_147002_h = container; }

    protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

    public void func_238474_b_(MatrixStack matrixStack, int x, int y, int u, int v, int width, int height) { blits.add(new int[] {x, y, u, v, width, height}); }
}
