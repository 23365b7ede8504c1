// Stand-in for Forge (not the real game): calls listeners with the events of their type and generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            // Parameters are not checked: a method with none throws ArrayIndexOutOfBoundsException
            // here, while Forge's register requires exactly one Event parameter and throws
            // IllegalArgumentException otherwise.
            Class<?> type = m.getParameterTypes()[0];
            Type param = m.getGenericParameterTypes()[0];
            Type arg = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
            Type generic = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
            m.setAccessible(true);
            listeners.add(e -> {
                if (!type.isInstance(e) || generic instanceof Class && ((GenericEvent<?>) e).getGenericType() != generic) return;
                try {
                    m.invoke(statics ? null : target, e);
                } catch (ReflectiveOperationException x) {
                    // A listener's exception reaches post wrapped in a RuntimeException; Forge
                    // rethrows the original.
                    throw new RuntimeException(x.getCause());
                }
            });
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) { listeners.add(e -> offer(consumer, e)); }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        listeners.add(e -> {
            if (e instanceof GenericEvent && ((GenericEvent<?>) e).getGenericType() == genericClassFilter) offer(consumer, e);
        });
    }

    // A lambda's event type cannot be read back, so it gets every event; a cast failure at the call itself (or in a
    // bridge method just under it), not in the listener's body, means the event is not its type.
    @SuppressWarnings("unchecked")
    private static <T> void offer(Consumer<T> consumer, Event e) {
        try {
            consumer.accept((T) e);
        } catch (ClassCastException x) {
            StackTraceElement[] st = x.getStackTrace();
            String bus = EventBus.class.getName();
            if (!st[0].getClassName().equals(bus) && !(st[0].getMethodName().equals("accept") && st[1].getClassName().equals(bus))) throw x;
        }
    }

    @Override
    public boolean post(Event event) {
        for (Consumer<Event> listener : new ArrayList<>(listeners)) listener.accept(event);
        return false;
    }
}
