/*
 * Frame part in the main tab, with no container or capability provider.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyFrame extends ItemBeyPart {
    public ItemBeyFrame() {
        super(BeyCraftRegistry.BEYCRAFTTAB);
    }
}
