// Stand-in for Forge's IEventBus: posting an event calls every subscriber whose parameter type accepts it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public <E> void addListener(Class<E> type, Consumer<E> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) listener.accept(type.cast(event));
        });
    }

    /** Subscribes the class's static @SubscribeEvent methods. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Handler " + method + " failed", e);
                    }
                });
            }
        }
    }

    /**
     * Runs listeners in the order they were added and returns nothing, where Forge's post orders
     * them by priority and returns whether the event was cancelled.
     */
    public void post(Object event) { listeners.forEach(listener -> listener.accept(event)); }
}
