/*
 * GT layer with the god container and a three-slot provider, listed under ITEMSLAYERGT.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyLayerGod extends ItemBeyLayerGT {
    public ItemBeyLayerGod(int rotationDirection) {
        super(rotationDirection, () -> BeyCraftRegistry.BEY_GOD_CONTAINER, 3);
    }
}
