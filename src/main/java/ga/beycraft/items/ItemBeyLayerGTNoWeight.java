/*
 * GT layer with the no-weight GT container and three provider slots instead of four.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;

public class ItemBeyLayerGTNoWeight extends ItemBeyLayerGT {
    public ItemBeyLayerGTNoWeight(int rotationDirection) {
        super(rotationDirection, () -> BeyCraftRegistry.BEY_GT_NO_WEIGHT_CONTAINER, 3);
    }
}
