// Stand-in for Forge (not the real game): entries by registry name, in order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Registering a name that is already present just replaces the earlier entry here, with none of
 * the checks Forge makes on names and duplicates.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ForgeRegistry(Class<?> type) { this.type = (Class<V>) type; }

    @Override
    public void register(V value) { entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value); }

    @Override
    @SuppressWarnings("unchecked")
    public void registerAll(V... values) {
        for (V value : values) register(value);
    }

    @Override
    public V getValue(ResourceLocation key) { return entries.get(key); }

    @Override
    public Collection<V> getValues() { return entries.values(); }

    @Override
    public Class<V> getRegistrySuperType() { return type; }
}
