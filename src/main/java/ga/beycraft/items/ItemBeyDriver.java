/*
 * Driver part in the drivers tab with no container or capability provider; each instance stores a
 * bey type, a radius reduction and a primary ability.
 */
package ga.beycraft.items;

import ga.beycraft.BeyCraftRegistry;
import ga.beycraft.abilities.Ability;
import ga.beycraft.util.BeyTypes;
import net.minecraft.item.ItemStack;

public class ItemBeyDriver extends ItemBeyPart {
    private final BeyTypes type;
    private final float radiusReduction;
    private final Ability primaryAbility;

    public ItemBeyDriver(BeyTypes type, float radiusReduction, Ability primaryAbility) {
        super(BeyCraftRegistry.DRIVERSTAB);
        this.type = type;
        this.radiusReduction = radiusReduction;
        this.primaryAbility = primaryAbility;
    }

    /**
     * The stack argument is ignored: every stack of one driver item reports the same type, and
     * getRadiusReduction works the same way.
     */
    public BeyTypes getType(ItemStack stack) {
        return type;
    }

    public float getRadiusReduction(ItemStack stack) {
        return radiusReduction;
    }

    public Ability getPrimaryAbility() {
        return primaryAbility;
    }
}
