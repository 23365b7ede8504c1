/*
 * Works for any Container type through its type parameter and adds only background drawing to the
 * standard container screen, which draws the slots and items on top.
 */
package ga.beycraft.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import ga.beycraft.BeyCraft;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

// The screen of every container of the mod: its slots over a background texture.
public class BeyScreen<T extends Container> extends ContainerScreen<T> {
    private static final ResourceLocation TEXTURE = new ResourceLocation(BeyCraft.MOD_ID, "textures/gui/container.png");

    public BeyScreen(T container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    @Override
    public void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        // Binds the texture first, then copies its top-left region, the size of the screen, to the
        // screen's left and top offsets. The texture's layout must therefore match each
        // container's slot positions.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE);
        this.func_238474_b_(matrixStack, field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }
}
