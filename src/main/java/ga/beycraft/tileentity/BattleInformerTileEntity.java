/*
 * Ticking block entity that scores the beys near it. Each tick it adds newly seen beys with zero
 * points and counts the beys that stopped since the last tick. It then awards that count to every
 * bey still spinning and finally drops beys that are no longer alive. getPoints returns the live
 * map itself, not a copy.
 */
package ga.beycraft.tileentity;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.entity.EntityBey;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class BattleInformerTileEntity extends TileEntity implements ITickableTileEntity {

	// Points of each bey of the battle, in the order they were first seen.
	private final Map<EntityBey, Integer> points = new LinkedHashMap<>();
	// Listed beys whose stop has already been counted.
	private final Set<EntityBey> stopped = new HashSet<>();

	public BattleInformerTileEntity() {
		super(BeyCraftRegistry.BATTLEINFORMERTILEENTITYTYPE);
	}

	public Map<EntityBey, Integer> getPoints() {
		return points;
	}

	@Override
	public void func_73660_a() {
		// The search box is the block's own cube grown by five on every side, an 11-block cube
		// centred on the informer.
		for (EntityBey bey : this.field_145850_b.func_217357_a(EntityBey.class, new AxisAlignedBB(this.field_174879_c).func_186662_g(5))) {
			// putIfAbsent keeps the score of a bey already listed.
			points.putIfAbsent(bey, 0);
		}
		// Each bey that stopped since the last tick gives a point to every bey still spinning.
		int fallen = 0;
		for (EntityBey bey : points.keySet()) {
			// add returns false for a bey already counted, so each stop scores only once.
			if (bey.isStopped() && stopped.add(bey)) {
				fallen++;
			}
		}
		// An effectively final copy, so the lambda below can read it.
		int gained = fallen;
		// Example: A is spinning and B has just stopped, so fallen is 1; A goes from 0 to 1 and B
		// keeps its score.
		points.replaceAll((bey, p) -> bey.isStopped() ? p : p + gained);
		// Removal comes after scoring, so a bey that stops and dies in the same tick still counts
		// as fallen.
		points.keySet().removeIf(bey -> !bey.func_70089_S());
		// Stop marks of removed beys are dropped, so the set only ever holds listed beys.
		stopped.retainAll(points.keySet());
	}
}
