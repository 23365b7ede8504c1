/*
 * Layer part in the layers tab. Its constructor also adds the instance to one of two registry
 * lists by class: instances of ItemBeyLayerGT and its subclasses go into ITEMSLAYERGT, and all
 * other layers go into ITEMSLAYER.
 */
package ga.beycraft.items;

import java.util.function.Supplier;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.inventory.ItemBeyProvider;
import net.minecraft.inventory.container.ContainerType;

public class ItemBeyLayer extends ItemBeyPart {
    private final int rotationDirection;

    public ItemBeyLayer(int rotationDirection) {
        // Plain layers open the bey container with two provider slots.
        this(rotationDirection, () -> BeyCraftRegistry.BEY_CONTAINER, 2);
    }

    /**
     * Subclasses choose their own container and slot count here.
     */
    protected ItemBeyLayer(int rotationDirection, Supplier<ContainerType<?>> container, int slots) {
        super(BeyCraftRegistry.LAYERSTAB, container, () -> new ItemBeyProvider(slots));
        this.rotationDirection = rotationDirection;
        (this instanceof ItemBeyLayerGT ? BeyCraftRegistry.ITEMSLAYERGT : BeyCraftRegistry.ITEMSLAYER).add(this);
    }

    public int getRotationDirection() {
        return rotationDirection;
    }
}
