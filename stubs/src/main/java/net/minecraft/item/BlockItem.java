// Stand-in for Minecraft 1.16.5 (not the real game): a block's item.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block func_179223_d() { return block; }

    // tryPlace: the block's state for the placement goes in, the block is told, and one item is used.
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        // Places without Minecraft's checks: a null state or a blocked spot does not fail, and
        // creative players still lose the item.
        BlockState state = block.func_196258_a(context);
        context.func_195991_k().func_175656_a(context.func_195995_a(), state);
        block.func_180633_a(context.func_195991_k(), context.func_195995_a(), state, context.func_195999_j(), context.func_195996_i());
        context.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }
}
