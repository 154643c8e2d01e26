// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private record Handler(Object target, Method method) {}

    private final List<Handler> handlers = new ArrayList<>();

    /** An object's instance @SubscribeEvent methods, or, given a Class, its static ones. */
    public void register(Object target) {
        Class<?> type = target instanceof Class<?> c ? c : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)
                    && Modifier.isStatic(method.getModifiers()) == (target instanceof Class)) {
                method.setAccessible(true);
                handlers.add(new Handler(target, method));
            }
        }
    }

    public void post(Object event) {
        for (Handler handler : List.copyOf(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.target, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
