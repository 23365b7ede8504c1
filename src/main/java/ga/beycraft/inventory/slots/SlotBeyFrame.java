/*
 * Part slot accepting only ItemBeyFrame items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyFrame;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyFrame extends SlotBeyPart {
    public SlotBeyFrame(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyFrame.class);
    }
}
