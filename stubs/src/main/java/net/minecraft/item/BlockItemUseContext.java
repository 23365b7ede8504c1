// Stand-in for Minecraft 1.16.5 (not the real game): where and by whom a block is placed.
package net.minecraft.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final PlayerEntity player;
    private final BlockPos pos;
    private final ItemStack stack;

    public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        // An air block that was hit is replaced; otherwise the block goes on the hit face.
        BlockPos p = hit.func_216350_a();
        Direction f = hit.func_216354_b();
        // Only air counts as replaceable here; Minecraft also places into blocks such as tall
        // grass or water.
        this.pos = world.func_180495_p(p).func_177230_c() == Blocks.field_150350_a ? p : p.func_177982_a(
                f == Direction.EAST ? 1 : f == Direction.WEST ? -1 : 0, f == Direction.UP ? 1 : f == Direction.DOWN ? -1 : 0,
                f == Direction.SOUTH ? 1 : f == Direction.NORTH ? -1 : 0);
    }

    public World func_195991_k() { return world; }

    public BlockPos func_195995_a() { return pos; }

    public PlayerEntity func_195999_j() { return player; }

    public ItemStack func_195996_i() { return stack; }

    // the player's horizontal facing by yaw: south 0, west 90, north 180, east 270
    public Direction func_195992_f() {
        if (player == null) return Direction.NORTH;
        return new Direction[] {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST}[(int) Math.floor(player.field_70177_z / 90.0 + 0.5) & 3];
    }
}
