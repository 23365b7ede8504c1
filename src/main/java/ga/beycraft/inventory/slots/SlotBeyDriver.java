/*
 * Part slot accepting only ItemBeyDriver items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyDriver;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyDriver extends SlotBeyPart {
    public SlotBeyDriver(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyDriver.class);
    }
}
