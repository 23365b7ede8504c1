/*
 * Creates a BeyRender bound to the given renderer manager whenever the Forge render factory is
 * asked for an EntityBey renderer.
 */
package ga.beycraft.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class BeyEntityRenderFactory implements IRenderFactory<EntityBey>
{
    @Override
    public EntityRenderer<EntityBey> createRenderFor(EntityRendererManager manager) {
        return new BeyRender(manager);
    }
}
