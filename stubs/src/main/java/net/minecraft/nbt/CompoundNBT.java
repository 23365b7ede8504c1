// Stand-in for Minecraft 1.16.5 (not the real game): a keyed map of tags; missing keys read as 0, "", false or a new compound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new HashMap<>();

    public INBT func_218657_a(String key, INBT value) { return map.put(key, value); }

    public INBT func_74781_a(String key) { return map.get(key); }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    public boolean func_82582_d() { return map.isEmpty(); }

    public CompoundNBT func_74775_l(String key) {
        INBT t = map.get(key);
        return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
    }

    /**
     * The type argument is ignored, so any list stored under the key comes back here, while the
     * real method gives a new empty list when a non-empty list holds elements of another type.
     */
    public ListNBT func_150295_c(String key, int type) {
        INBT t = map.get(key);
        return t instanceof ListNBT ? (ListNBT) t : new ListNBT();
    }

    public String func_74779_i(String key) {
        INBT t = map.get(key);
        return t instanceof StringNBT ? ((StringNBT) t).func_150285_a_() : "";
    }

    public void func_74778_a(String key, String value) { map.put(key, StringNBT.func_229705_a_(value)); }

    private Number number(String key) {
        INBT t = map.get(key);
        return t instanceof NumberNBT ? ((NumberNBT) t).value : (Number) 0;
    }

    public int func_74762_e(String key) { return number(key).intValue(); }

    public void func_74768_a(String key, int value) { map.put(key, new NumberNBT(value)); }

    public float func_74760_g(String key) { return number(key).floatValue(); }

    public void func_74776_a(String key, float value) { map.put(key, new NumberNBT(value)); }

    public byte func_74771_c(String key) { return number(key).byteValue(); }

    public void func_74774_a(String key, byte value) { map.put(key, new NumberNBT(value)); }

    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public void func_74757_a(String key, boolean value) { func_74774_a(key, (byte) (value ? 1 : 0)); }

    @Override
    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        map.forEach((k, v) -> copy.map.put(k, v.func_74737_b()));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map); }

    @Override
    public int hashCode() { return map.hashCode(); }
}
