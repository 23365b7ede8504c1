// Stand-in for Minecraft 1.16.5 + Forge (not the real game): a block, its states and optional tile entity.
package net.minecraft.block;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends AbstractBlock implements IItemProvider {
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        func_206840_a(builder);
        stateContainer = builder.create(BlockState::new);
        defaultState = stateContainer.func_177621_b();
    }

    // makeCuboidShape, in sixteenths of a block.
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(new AxisAlignedBB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}

    public StateContainer<Block, BlockState> func_176194_O() { return stateContainer; }

    public final BlockState func_176223_P() { return defaultState; }

    protected final void func_180632_j(BlockState state) { defaultState = state; }

    public BlockState func_196258_a(BlockItemUseContext context) { return defaultState; }

    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public boolean hasTileEntity(BlockState state) { return false; }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }

    // The registered BlockItem of this block, or air.
    @Override
    public Item func_199767_j() {
        // Searches the whole item registry on every call, where Minecraft caches the block's item.
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof BlockItem && ((BlockItem) item).func_179223_d() == this) return item;
        return Items.field_190931_a;
    }
}
