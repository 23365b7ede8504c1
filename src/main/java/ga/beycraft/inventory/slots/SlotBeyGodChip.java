/*
 * Part slot accepting only ItemBeyGodChip items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyGodChip;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyGodChip extends SlotBeyPart {
    public SlotBeyGodChip(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyGodChip.class);
    }
}
