/*
 * Stone-material display block that keeps no state of its own. Right-clicking moves single items
 * between the player's hand and slot 0 of the inventory held by its ExpositoryTileEntity, which
 * createTileEntity supplies for every placed block. A full hand with a full slot, or an empty hand
 * with an empty slot, changes nothing and passes.
 */
package ga.beycraft.blocks;

import ga.beycraft.tileentity.ExpositoryTileEntity;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;

public class ExpositoryBlock extends Block
{
    public ExpositoryBlock()
    {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    @Override
    public boolean hasTileEntity(BlockState state)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world)
    {
        return new ExpositoryTileEntity();
    }

    // Holding an item puts one of it on show in an empty slot; an empty hand takes the shown item back.
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit)
    {
        // Assumes the tile entity at this position is the ExpositoryTileEntity this block created;
        // any other type fails the cast.
        ExpositoryTileEntity te = (ExpositoryTileEntity) world.func_175625_s(pos);
        IItemHandler inv = te.getInventory().orElse(null);
        ItemStack held = player.func_184586_b(hand);
        if (!held.func_190926_b() && inv.getStackInSlot(0).func_190926_b())
        {
            // Copying and cutting to one item moves a single item from the stack: holding 5 puts 1
            // on show and leaves 4 in the hand.
            ItemStack one = held.func_77946_l();
            one.func_190920_e(1);
            inv.insertItem(0, one, false);
            held.func_190918_g(1);
        }
        else if (held.func_190926_b() && !inv.getStackInSlot(0).func_190926_b())
            player.func_184611_a(hand, inv.extractItem(0, 1, false));
        else
            return ActionResultType.PASS;
        // Reached only after an insert or extract, so the tile entity is marked as changed and
        // gets saved.
        te.func_70296_d();
        return ActionResultType.SUCCESS;
    }
}
