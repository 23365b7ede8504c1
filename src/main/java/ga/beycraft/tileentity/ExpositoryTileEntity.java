/*
 * Block entity holding a single-slot item inventory that is saved, loaded and sent to clients
 * under the "inv" key. writeNetwork and readNetwork are the one path for that data: disk save and
 * load, the update packet and the initial update tag all route through them, so the key and format
 * match everywhere. Each writer puts the slot into a compound, and the matching reader pulls it
 * back out into the same handler instance.
 */
package ga.beycraft.tileentity;

import ga.beycraft.BeyCraftRegistry;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ExpositoryTileEntity extends TileEntity {

	/**
	 * Built on first resolution and then cached by LazyOptional; if it is ever invalidated,
	 * ifPresent in the helpers below does nothing, so slot data is neither written nor read.
	 */
	private LazyOptional<IItemHandler> inventory = LazyOptional.of(() -> new ItemStackHandler(1));

	public ExpositoryTileEntity() {
		super(BeyCraftRegistry.EXPOSITORYTILEENTITYTYPE);
	}

	public LazyOptional<IItemHandler> getInventory() {
		return inventory;
	}

	/**
	 * Loading from saved data reads the base fields first, then the slot from the "inv" entry.
	 */
	@Override
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		this.readNetwork(nbt);
	}

	/**
	 * The slot is added before the base class writes its own fields into the same compound, which
	 * is what gets returned.
	 */
	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		this.writeNetwork(compound);
		return super.func_189515_b(compound);
	}

	/**
	 * Carries only the inventory, tied to this block's position, for the client to apply in
	 * onDataPacket.
	 */
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(this.field_174879_c, 1, writeNetwork(new CompoundNBT()));
	}

	/**
	 * Base update data plus the inventory; clients read it back through handleUpdateTag.
	 */
	@Override
	public CompoundNBT func_189517_E_() {
		return writeNetwork(super.func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
		readNetwork(pkt.func_148857_g());
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		// Capability data is restored from the tag as well as the slot contents read next.
		super.deserializeCaps(tag);
		readNetwork(tag);
	}

	private CompoundNBT writeNetwork(CompoundNBT compound) {
		this.inventory.ifPresent(h -> {
			// The cast holds because the handler is built as an ItemStackHandler, which serializes
			// its slots to a compound.
			CompoundNBT tag = ((INBTSerializable<CompoundNBT>) h).serializeNBT();
			compound.func_218657_a("inv", tag);
		});
		return compound;
	}

	private void readNetwork(CompoundNBT compound) {
		CompoundNBT invTag = compound.func_74775_l("inv");
		this.inventory.ifPresent(h -> ((INBTSerializable<CompoundNBT>) h).deserializeNBT(invTag));
	}

}
