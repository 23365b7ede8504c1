// Stand-in for Minecraft 1.16.5 (not the real game): blocks by position (air elsewhere), tile entities, entities, ticked.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(boolean isRemote) { field_72995_K = isRemote; }

    @Override
    public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }

    // A block with a tile entity gets a new one when it replaces another block; a tile entity leaves with its block.
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        // Always gives true and notifies no neighbours, while the real method gives false for an
        // unchanged state or a position outside the world, and runs the blocks' add and replace
        // hooks.
        Block block = state.func_177230_c();
        if (func_180495_p(pos).func_177230_c() != block || !block.hasTileEntity(state)) tileEntities.remove(pos);
        states.put(pos, state);
        if (block.hasTileEntity(state) && !tileEntities.containsKey(pos)) {
            TileEntity te = block.createTileEntity(state, this);
            te.func_226984_a_(this, pos);
            tileEntities.put(pos, te);
        }
        return true;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public boolean func_217376_c(Entity entity) { return entities.add(entity); }

    // Entities of that class, not removed, standing inside the box.
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        // Each entity's position is tested as a point here, while the real method takes entities
        // whose bounding box meets the box and leaves out spectators.
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (!e.field_70128_L && type.isInstance(e) && box.func_72318_a(e.func_213303_ch())) found.add(type.cast(e));
        return found;
    }

    // One tick: the entities, then the tickable tile entities; removed entities leave.
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        for (Entity e : new ArrayList<>(entities))
            if (!e.field_70128_L) e.func_70071_h_();
        entities.removeIf(e -> e.field_70128_L);
        for (TileEntity te : new ArrayList<>(tileEntities.values()))
            if (te instanceof ITickableTileEntity) ((ITickableTileEntity) te).func_73660_a();
    }
}
