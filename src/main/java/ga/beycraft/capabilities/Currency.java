/*
 * Float balance of a player's currency, with a Storage that saves it under one key.
 */
package ga.beycraft.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class Currency implements ICurrency
{
    private float currency = 0;

    @Override
    public float getCurrency() {
        return currency;
    }

    @Override
    public void increaseCurrency(float currency) {
        // Adds the amount as given, so a negative amount lowers the balance; nothing keeps it at
        // or above zero.
        this.currency += currency;
    }

    @Override
    public void setCurrency(float currency) {
        this.currency = currency;
    }

    public static class Storage implements Capability.IStorage<ICurrency>
    {
        @Override
        public INBT writeNBT(Capability<ICurrency> capability, ICurrency instance, Direction side) {
            CompoundNBT nbt = new CompoundNBT();
            // Uses only the interface getter and setter, so any ICurrency implementation can be
            // saved and read under the key currency.
            nbt.func_74776_a("currency", instance.getCurrency());
            return nbt;
        }

        @Override
        public void readNBT(Capability<ICurrency> capability, ICurrency instance, Direction side, INBT nbt) {
            instance.setCurrency(((CompoundNBT) nbt).func_74760_g("currency"));
        }
    }
}
