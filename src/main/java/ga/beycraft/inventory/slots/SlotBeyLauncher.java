/*
 * Part slot accepting only ItemLauncher items, including subclasses, through SlotBeyPart's class
 * check.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemLauncher;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyLauncher extends SlotBeyPart {
    public SlotBeyLauncher(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemLauncher.class);
    }
}
