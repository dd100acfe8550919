package support;

import java.util.ArrayList;
import app.lang.Pair;

/**
 * Small resource and text helpers of the app (static only).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** Adds the name/value pair to the request parameters. */
    public static void addParam(String name, Object value, ArrayList params) {
        params.add(new Pair(name, value));
    }
}
