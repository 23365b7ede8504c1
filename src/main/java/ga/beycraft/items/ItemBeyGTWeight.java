/*
 * Weight part in the main tab, with no container or capability provider.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyGTWeight extends ItemBeyPart {
    public ItemBeyGTWeight() {
        super(BeyCraftRegistry.BEYCRAFTTAB);
    }
}
