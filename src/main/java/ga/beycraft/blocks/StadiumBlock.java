/*
 * Stadium floor block. Placing one lays out a 3×3 square of stadium blocks around it, each holding
 * a PART value that says where in the square it sits, and all of them share one flat collision
 * shape. The part values come from the enum below, whose declaration order doubles as their IDs.
 */
package ga.beycraft.blocks;

import java.util.Locale;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * A 3×3 stadium; each part tells EntityGoalRotate which way the middle is.
 */
public class StadiumBlock extends Block
{
    public static final EnumProperty<EnumPartType> PART = EnumProperty.func_177709_a("part", EnumPartType.class);
    // Low enough that EntityGoalRotate, sampling 0.5625 above a bey standing on it, finds the part.
    private static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 6, 16);

    public StadiumBlock()
    {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
        // CENTER is the default, which is also the part the placement loop gives the placed
        // block's own position.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(PART, EnumPartType.CENTER));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(PART);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
    {
        return SHAPE;
    }

    /**
     * The placed block becomes the centre and the eight around it take their parts.
     */
    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
    {
        // Runs over all nine parts, including CENTER at offset 0,0, which rewrites the placed
        // block. The other eight replace whatever stands at those positions on the same level. For
        // example, NORTH_WEST (-1,-1) lands at x-1, z-1.
        for (EnumPartType part : EnumPartType.values())
            world.func_175656_a(pos.func_177982_a(part.dx, 0, part.dz), this.func_176223_P().func_206870_a(PART, part));
    }

    /**
     * In ID order; dx and dz place the part from the centre, against the way it pushes.
     */
    public enum EnumPartType implements IStringSerializable
    {
        NORTH_WEST(-1, -1), EAST(1, 0), SOUTH_WEST(-1, 1), NORTH(0, -1), CENTER(0, 0),
        SOUTH(0, 1), NORTH_EAST(1, -1), WEST(-1, 0), SOUTH_EAST(1, 1);

        private final int dx, dz;

        EnumPartType(int dx, int dz)
        {
            this.dx = dx;
            this.dz = dz;
        }

        /**
         * The ID is the declaration position, so reordering or inserting constants changes every
         * ID; CENTER is 4.
         */
        public int getID()
        {
            return ordinal();
        }

        @Override
        public String func_176610_l()
        {
            // Lower-casing with Locale.ROOT gives names like north_west under any default locale;
            // these are the values the part property saves and matches.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
