/*
 * Slot over one handler index and screen position, handing SlotBeyPart ItemLauncherHandle as its
 * part class.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemLauncherHandle;
import net.minecraftforge.items.IItemHandler;

public class SlotHandle extends SlotBeyPart {
    public SlotHandle(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemLauncherHandle.class);
    }
}
