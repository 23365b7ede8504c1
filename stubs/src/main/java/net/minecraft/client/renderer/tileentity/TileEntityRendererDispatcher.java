// Stand-in for Minecraft 1.16.5 (not the real game): the tile entity renderers by type.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    /**
     * Public here for ClientRegistry; the game keeps this renderer map private.
     */
    public final Map<TileEntityType<?>, TileEntityRenderer<?>> field_147559_m = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) { return (TileEntityRenderer<E>) field_147559_m.get(tileEntity.func_200662_C()); }
}
