package reflect;

import java.lang.reflect.Method;

/**
 * Reads a java.lang.reflect.RecordComponent by reflection, so this code also loads on a JVM
 * without records; there, and for an object that is no record component, the answer is null.
 */
public final class RecordComponentLoader {
    /**
     * One shared instance, so the two methods are looked up at most once per process.
     */
    public static final RecordComponentLoader INSTANCE = new RecordComponentLoader();

    private Method getAccessor;
    private Method getType;
    private boolean loaded;

    private RecordComponentLoader() {
    }

    public Method loadAccessor(Object recordComponent) {
        load();
        return (Method) invoke(getAccessor, recordComponent);
    }

    public Class<?> loadType(Object recordComponent) {
        load();
        return (Class<?>) invoke(getType, recordComponent);
    }

    private synchronized void load() {
        if (loaded) {
            return;
        }
        // Set before the lookup, so a JVM without records is not searched again on every later
        // call.
        loaded = true;
        try {
            Class<?> componentClass = Class.forName("java.lang.reflect.RecordComponent");
            getAccessor = componentClass.getMethod("getAccessor");
            getType = componentClass.getMethod("getType");
        } catch (ReflectiveOperationException e) {
            // no records on this JVM: the methods stay null
        }
    }

    private static Object invoke(Method method, Object target) {
        // A null target, or one of another class, gives null here instead of an exception from
        // invoke.
        if (method == null || !method.getDeclaringClass().isInstance(target)) {
            return null;
        }
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            // An accessor that throws also reads as null.
            return null;
        }
    }
}
