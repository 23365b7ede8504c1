// Stand-in for Minecraft 1.16.5 (not the real game): a list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Tags of any kind may be mixed in this list, while the real list holds one element type and
 * refuses others.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int i) { return get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT(); }

    @Override
    public ListNBT func_74737_b() {
        ListNBT copy = new ListNBT();
        forEach(t -> copy.add(t.func_74737_b()));
        return copy;
    }
}
