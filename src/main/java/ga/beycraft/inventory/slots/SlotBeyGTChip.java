/*
 * Part slot accepting only ItemBeyGTChip items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyGTChip;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyGTChip extends SlotBeyPart {
    public SlotBeyGTChip(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyGTChip.class);
    }
}
