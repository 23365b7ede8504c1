/*
 * Part slot accepting only ItemBeyDisc items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyDisc;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyDisk extends SlotBeyPart {
    public SlotBeyDisk(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyDisc.class);
    }
}
