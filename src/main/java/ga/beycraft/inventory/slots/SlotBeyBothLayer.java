/*
 * Accepts any ItemBeyLayer item whatever its spin direction, unlike the launcher's SlotBeyLayer.
 */
package ga.beycraft.inventory.slots;

import ga.beycraft.items.ItemBeyLayer;
import net.minecraftforge.items.IItemHandler;

public class SlotBeyBothLayer extends SlotBeyPart {
    public SlotBeyBothLayer(IItemHandler handler, int index, int x, int y) {
        super(handler, index, x, y, ItemBeyLayer.class);
    }
}
