package com.ivianuu.dusty;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Dusty (com.ivianuu.dusty is not served by Maven Central). dust(target) runs the
 * generated <Class>_AutoClearing of the target's class, or of its nearest superclass that has one;
 * that class's constructor sets the @Clear fields to null (its superclass constructor clears the
 * inherited ones). A class without @Clear fields anywhere up its hierarchy is left alone.
 */
public final class Dusty {
    private static final Map<Class<?>, Constructor<?>> CLEARERS = new HashMap<>();

    private Dusty() {
    }

    public static void dust(Object target) {
        Constructor<?> clearer = findClearer(target.getClass());
        if (clearer == null) {
            return;
        }
        try {
            clearer.newInstance(target);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to clear " + target, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to clear " + target, e);
        }
    }

    private static synchronized Constructor<?> findClearer(Class<?> cls) {
        if (cls == null || cls.getName().startsWith("android.") || cls.getName().startsWith("java.")
                || cls.getName().startsWith("androidx.")) {
            return null;
        }
        if (CLEARERS.containsKey(cls)) {
            return CLEARERS.get(cls);
        }
        Constructor<?> clearer;
        try {
            Class<?> clearing = Class.forName(cls.getName() + "_AutoClearing", true,
                    cls.getClassLoader());
            clearer = clearing.getConstructor(cls);
        } catch (ClassNotFoundException e) {
            clearer = findClearer(cls.getSuperclass());
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("No constructor taking " + cls.getName() + " in "
                    + cls.getName() + "_AutoClearing", e);
        }
        CLEARERS.put(cls, clearer);
        return clearer;
    }
}
