/*
 * Chip part in the main tab, with no container or capability provider.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyGodChip extends ItemBeyPart {
    public ItemBeyGodChip() {
        super(BeyCraftRegistry.BEYCRAFTTAB);
    }
}
