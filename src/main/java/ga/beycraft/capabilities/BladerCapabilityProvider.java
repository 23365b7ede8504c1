/*
 * Capability provider that owns one IBladerLevel and one ICurrency and saves each under its own
 * key in one compound tag. The LazyOptionals it hands out wrap these same two objects. Forge fills
 * the two static capability fields when the capabilities are registered, and the instance fields
 * read them at construction, so a provider must only be built after that registration.
 */
package ga.beycraft.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Attached to every player: its blader level and currency, saved with the player.
 */
public class BladerCapabilityProvider implements ICapabilitySerializable<CompoundNBT>
{
    @CapabilityInject(IBladerLevel.class)
    public static Capability<IBladerLevel> BLADERLEVEL_CAP = null;

    @CapabilityInject(ICurrency.class)
    public static Capability<ICurrency> CURRENCY_CAP = null;

    private final IBladerLevel bladerLevel = BLADERLEVEL_CAP.getDefaultInstance();
    private final ICurrency currency = CURRENCY_CAP.getDefaultInstance();
    private final LazyOptional<IBladerLevel> bladerLevelOptional = LazyOptional.of(() -> bladerLevel);
    private final LazyOptional<ICurrency> currencyOptional = LazyOptional.of(() -> currency);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side is ignored; any other capability gets an empty optional.
        if (cap == BLADERLEVEL_CAP) return bladerLevelOptional.cast();
        if (cap == CURRENCY_CAP) return currencyOptional.cast();
        return LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbt = new CompoundNBT();
        // The keys written here must match the ones deserializeNBT reads back.
        nbt.func_218657_a("bladerLevel", BLADERLEVEL_CAP.writeNBT(bladerLevel, null));
        nbt.func_218657_a("currency", CURRENCY_CAP.writeNBT(currency, null));
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        BLADERLEVEL_CAP.readNBT(bladerLevel, null, nbt.func_74775_l("bladerLevel"));
        CURRENCY_CAP.readNBT(currency, null, nbt.func_74775_l("currency"));
    }
}
