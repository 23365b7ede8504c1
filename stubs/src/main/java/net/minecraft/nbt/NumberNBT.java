// Stand-in for Minecraft 1.16.5 (not the real game): a number tag (one class for int, float and byte).
package net.minecraft.nbt;

public class NumberNBT implements INBT {
    final Number value;

    NumberNBT(Number value) { this.value = value; }

    @Override
    public INBT func_74737_b() { return this; }

    @Override
    public boolean equals(Object o) { return o instanceof NumberNBT && value.equals(((NumberNBT) o).value); }

    @Override
    public int hashCode() { return value.hashCode(); }
}
