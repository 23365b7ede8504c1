/*
 * Logger part in the main tab, with no container or capability provider.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyLogger extends ItemBeyPart {
    public ItemBeyLogger() {
        super(BeyCraftRegistry.BEYCRAFTTAB);
    }
}
