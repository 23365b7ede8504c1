// Stand-in for Minecraft 1.16.5 + Forge (not the real game): a block's extra data in a world.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> func_200662_C() { return type; }

    public void func_226984_a_(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    /**
     * The world is read on every call here, while the real class caches the state until it is told
     * to refresh it.
     */
    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    /**
     * Only the position is read here, while the real method also restores the ForgeData tag and
     * Forge capabilities.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) { field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z")); }

    public CompoundNBT func_189515_b(CompoundNBT nbt) { return writeInternal(nbt); }

    // The type's id and the position.
    private CompoundNBT writeInternal(CompoundNBT nbt) {
        // Neither ForgeData nor ForgeCaps is written here, unlike the real write.
        nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public CompoundNBT func_189517_E_() { return writeInternal(new CompoundNBT()); }

    // markDirty: no chunk to save here.
    public void func_70296_d() {}

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {}

    public void handleUpdateTag(BlockState state, CompoundNBT tag) { func_230337_a_(state, tag); }

    // Nothing attaches capabilities to tile entities here, so there are none to read.
    protected final void deserializeCaps(CompoundNBT tag) {}
}
