/*
 * Belt part in the main tab; right-click opens the belt container, and each stack gets a two-slot
 * ItemBeyProvider.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.ItemBeyProvider;

public class ItemBeyBelt extends ItemBeyPart {
    public ItemBeyBelt() {
        super(BeyCraftRegistry.BEYCRAFTTAB, () -> BeyCraftRegistry.BELT_CONTAINER, () -> new ItemBeyProvider(2));
    }
}
