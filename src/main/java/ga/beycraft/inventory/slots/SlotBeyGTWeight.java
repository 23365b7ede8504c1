/*
 * Part slot accepting only ItemBeyGTWeight items, including subclasses, through SlotBeyPart's
 * class check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyGTWeight;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyGTWeight extends SlotBeyPart {
    public SlotBeyGTWeight(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyGTWeight.class);
    }
}
