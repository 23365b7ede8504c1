// Stand-in for Minecraft 1.16.5 (not the real game): a tile entity update packet as plain data.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket {
    private final CompoundNBT nbt;

    /**
     * The position and type are dropped here, while the real packet keeps both for the receiver.
     */
    public SUpdateTileEntityPacket(BlockPos pos, int tileEntityType, CompoundNBT nbt) { this.nbt = nbt; }

    public CompoundNBT func_148857_g() { return nbt; }
}
