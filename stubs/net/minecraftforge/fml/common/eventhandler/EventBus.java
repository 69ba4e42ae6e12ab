// Stand-in for Forge's EventBus: @SubscribeEvent methods of an object (instance methods) or a class (static ones), called by parameter type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();
    private final Set<Object> targets = new HashSet<>();

    /** A target registered twice is registered once. */
    public void register(Object target) {
        if (!this.targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                this.listeners.add(new Object[]{method, isClass ? null : target});
            }
        }
    }

    public boolean post(Event event) {
        // Listeners run in registration order; Forge orders them by priority.
        for (Object[] listener : new ArrayList<>(this.listeners)) {
            Method method = (Method) listener[0];
            Type param = method.getGenericParameterTypes()[0];
            if (!method.getParameterTypes()[0].isInstance(event) || event instanceof GenericEvent && param instanceof ParameterizedType
                    && !((ParameterizedType) param).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType())) continue;
            try {
                method.invoke(listener[1], event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Forge rethrows an unchecked handler exception unwrapped.
                throw new IllegalStateException("Exception in " + method, e.getCause() != null ? e.getCause() : e);
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }
}
