/*
 * Stone-material block that keeps a horizontal facing, chosen at placement, and gets one
 * BattleInformerTileEntity per placed block. The facing property is the one ChestBlock defines. It
 * must be added to this block's state container, which happens while the superclass constructor
 * runs, before the constructor can give it a default value.
 */
package ga.beycraft.blocks;

import ga.beycraft.tileentity.BattleInformerTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ChestBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockReader;

public class BattleInformerBlock extends Block
{
    public BattleInformerBlock()
    {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
        // Starts from the base state and fixes the facing to NORTH as the default state, which
        // placement then replaces with the placer's facing.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_206870_a(ChestBlock.field_176459_a, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // Without this the facing property would not exist on this block's states, and setting it
        // in the constructor or at placement would fail.
        builder.func_206894_a(ChestBlock.field_176459_a);
    }

    // Faces the player who places it.
    @Override
    public BlockState func_196258_a(BlockItemUseContext context)
    {
        return this.func_176223_P().func_206870_a(ChestBlock.field_176459_a, context.func_195992_f().func_176734_d());
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        // Always true, so every state of this block carries its own new BattleInformerTileEntity.
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new BattleInformerTileEntity();
    }
}
