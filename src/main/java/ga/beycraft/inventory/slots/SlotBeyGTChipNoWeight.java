/*
 * Adds nothing to SlotBeyGTChip, so it accepts exactly the ItemBeyGTChip items that slot does.
 */
package ga.beycraft.inventory.slots;

import net.minecraftforge.items.IItemHandler;

public class SlotBeyGTChipNoWeight extends SlotBeyGTChip {
    public SlotBeyGTChipNoWeight(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y);
    }
}
