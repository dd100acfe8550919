package reflect;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed found by reflection, for platforms where it may be missing; null when
 * it is not there.
 */
public final class ReflectThrowable {
    public static final Method addSuppressed;

    static {
        Method found = null;
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && parameters.length == 1
                    && parameters[0] == Throwable.class) {
                found = method;
                break;
            }
        }
        addSuppressed = found;
    }

    private ReflectThrowable() {
    }
}
