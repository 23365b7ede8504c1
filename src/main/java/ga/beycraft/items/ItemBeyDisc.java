/*
 * Disc part listed in the discs tab.
 */
package ga.beycraft.items;

import java.util.function.Supplier;

import ga.beycraft.BeyCraftRegistry;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class ItemBeyDisc extends ItemBeyPart {
    public ItemBeyDisc() {
        // Plain discs get neither a container nor a capability provider, so right-click keeps the
        // default Item behaviour.
        this(null, null);
    }

    /**
     * Subclasses pass their own container and provider suppliers here.
     */
    protected ItemBeyDisc(Supplier<ContainerType<?>> container, Supplier<ICapabilityProvider> capabilities) {
        super(BeyCraftRegistry.DISKSTAB, container, capabilities);
    }
}
