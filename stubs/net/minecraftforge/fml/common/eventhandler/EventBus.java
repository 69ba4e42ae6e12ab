// Stand-in for Forge's EventBus: @SubscribeEvent methods of an object (instance methods) or a class (static ones), called by parameter type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();
    private final List<Object> targets = new ArrayList<>();

    /** A target registered twice is registered once. */
    public void register(Object target) {
        if (this.targets.contains(target)) return;
        this.targets.add(target);
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                    && method.getParameterCount() == 1) {
                this.listeners.add(new Object[]{isClass ? null : target, method});
            }
        }
    }

    public boolean post(Event event) {
        for (Object[] listener : new ArrayList<>(this.listeners)) {
            Method method = (Method) listener[1];
            if (!method.getParameterTypes()[0].isInstance(event) || !sameGeneric(method, event)) continue;
            try {
                method.invoke(listener[0], event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Exception in " + method, e.getCause());
            }
        }
        return false;
    }

    private static boolean sameGeneric(Method method, Event event) {
        if (!(event instanceof GenericEvent)) return true;
        Type param = method.getGenericParameterTypes()[0];
        return !(param instanceof ParameterizedType)
                || ((ParameterizedType) param).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType());
    }
}
