/*
 * Item class for the launcher handle: an ItemBeyPart in BEYCRAFTTAB, passing null and an
 * ItemHandleProvider constructor reference.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.ItemHandleProvider;

public class ItemLauncherHandle extends ItemBeyPart {
    public ItemLauncherHandle() {
        super(BeyCraftRegistry.BEYCRAFTTAB, null, ItemHandleProvider::new);
    }
}
