// Stand-in for Minecraft 1.16.5 (not the real game): an owner's properties and its states, each made once.
package net.minecraft.state;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
    private final O owner;
    private final BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory;
    /**
     * States are made on first request here, while the real container builds every combination of
     * values when it is created; getState checks nothing, so a map with unknown properties or
     * disallowed values still gets a state.
     */
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private final S baseState;

    private StateContainer(O owner, Map<Property<?>, Comparable<?>> firstValues, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        this.owner = owner;
        this.factory = factory;
        baseState = getState(firstValues);
    }

    // The base state holds the first allowed value of each property.
    public S func_177621_b() { return baseState; }

    // The one state with exactly these values.
    public S getState(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(values, v -> factory.apply(owner, v)); }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> firstValues = new HashMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> func_206894_a(Property<?>... properties) {
            Arrays.stream(properties).forEach(p -> firstValues.put(p, p.func_177700_c().iterator().next()));
            return this;
        }

        public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateContainer<>(owner, firstValues, factory); }
    }
}
