// Stand-in for Forge (not the real game): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    // a Class: its static @SubscribeEvent methods; an object: its instance ones
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

    // always false: no event here can be cancelled
    boolean post(Event event);
}
