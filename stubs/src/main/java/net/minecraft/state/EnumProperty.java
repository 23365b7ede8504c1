// Stand-in for Minecraft 1.16.5 (not the real game): a property of enum values.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final Collection<T> values;

    /**
     * The values are kept as given, while the real class copies them into a set and throws when
     * two values share a name.
     */
    protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
        super(name, valueClass);
        this.values = values;
    }

    @Override
    public Collection<T> func_177700_c() { return values; }

    public static <T extends Enum<T> & IStringSerializable> EnumProperty<T> func_177709_a(String name, Class<T> valueClass) {
        return new EnumProperty<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
    }
}
