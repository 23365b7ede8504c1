// Stand-in for Minecraft 1.16.5 (not the real game): a string tag.
package net.minecraft.nbt;

public class StringNBT implements INBT {
    private final String data;

    private StringNBT(String data) { this.data = data; }

    /**
     * A null string is accepted here, while the real tag refuses it with a NullPointerException.
     */
    public static StringNBT func_229705_a_(String data) { return new StringNBT(data); }

    public String func_150285_a_() { return data; }

    @Override
    public INBT func_74737_b() { return this; }

    @Override
    public boolean equals(Object o) { return o instanceof StringNBT && data.equals(((StringNBT) o).data); }

    @Override
    public int hashCode() { return data.hashCode(); }
}
