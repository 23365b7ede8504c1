/*
 * Part slot accepting only ItemBeyLogger items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyLogger;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyLogger extends SlotBeyPart {
    public SlotBeyLogger(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyLogger.class);
    }
}
