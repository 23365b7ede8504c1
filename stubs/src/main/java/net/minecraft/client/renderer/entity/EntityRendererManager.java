// Stand-in for Minecraft 1.16.5 (not the real game): the entity renderers by entity type, and the pointed entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    public Entity field_147941_i;

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) { return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R()); }

    // renderEntityStatic: x, y, z is the entity's place relative to the camera.
    public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        // Unlike Minecraft, no renderer offset, shadow, fire or crash report is applied here; the
        // renderer simply draws at x, y, z.
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(x, y, z);
        func_78713_a(entity).func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, light);
        matrixStack.func_227865_b_();
    }
}
