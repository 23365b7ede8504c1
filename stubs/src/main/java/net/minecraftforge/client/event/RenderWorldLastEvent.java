// Stand-in for Forge (not the real game): posted after the world is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderWorldLastEvent extends Event {
    /**
     * Both arguments are dropped; Forge's event keeps them for getMatrixStack and getPartialTicks.
     */
    public RenderWorldLastEvent(MatrixStack matrixStack, float partialTicks) {}
}
