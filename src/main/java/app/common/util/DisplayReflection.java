/*
 * Looks up Display.getRealSize(Point) once, when the class loads, and keeps the Method for callers
 * to invoke.
 */
package app.common.util;

import android.graphics.Point;
import android.view.Display;

import java.lang.reflect.Method;

/**
 * Display.getRealSize, looked up once by reflection.
 */
public final class DisplayReflection {
    public static final Method realSizeMethod;

    static {
        try {
            realSizeMethod = Display.class.getMethod("getRealSize", Point.class);
        } catch (NoSuchMethodException e) {
            // A missing method makes class initialization fail.
            throw new IllegalStateException(e);
        }
    }

    private DisplayReflection() {
    }
}
