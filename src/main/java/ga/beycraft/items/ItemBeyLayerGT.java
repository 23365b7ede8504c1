/*
 * GT layer that opens the GT bey container with a four-slot provider; as an ItemBeyLayerGT it is
 * listed under ITEMSLAYERGT instead of ITEMSLAYER.
 */
package ga.beycraft.items;

import java.util.function.Supplier;

import ga.beycraft.BeyCraftRegistry;
import net.minecraft.inventory.container.ContainerType;

public class ItemBeyLayerGT extends ItemBeyLayer {
    public ItemBeyLayerGT(int rotationDirection) {
        this(rotationDirection, () -> BeyCraftRegistry.BEY_GT_CONTAINER, 4);
    }

    protected ItemBeyLayerGT(int rotationDirection, Supplier<ContainerType<?>> container, int slots) {
        super(rotationDirection, container, slots);
    }
}
