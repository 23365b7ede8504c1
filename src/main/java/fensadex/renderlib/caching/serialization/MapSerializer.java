/*
 * Stores a map as two parallel collections through CollectionSerializer and rebuilds it by
 * position, pairing the i-th key read with the i-th value read.
 */
package fensadex.renderlib.caching.serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes the keys, then the values, each as a collection through CollectionSerializer.
 */
public class MapSerializer {

    public static <K, V> void save(Serializer.Out s, Map<K, V> m, Class<K> keyType, Class<V> valueType) throws IOException {
        // Keys are written first and load reads them first. Swapping either pair of calls would
        // put values where keys are expected.
        CollectionSerializer.save(s, m.keySet(), keyType);
        CollectionSerializer.save(s, m.values(), valueType);
    }

    /**
     * Fills m in place without clearing it, so existing entries stay and equal keys are
     * overwritten; m's own type decides the resulting iteration order.
     */
    public static <K, V> void load(Serializer.In s, Map<K, V> m, Class<K> keyType, Class<V> valueType) throws IOException {
        List<K> keys = new ArrayList<>();
        List<V> values = new ArrayList<>();
        CollectionSerializer.load(s, keys, keyType);
        CollectionSerializer.load(s, values, valueType);
        // An unsupported key or value type reads back no elements, so no pairs are put.
        for (int i = 0; i < Math.min(keys.size(), values.size()); i++)
            m.put(keys.get(i), values.get(i));
    }

}
