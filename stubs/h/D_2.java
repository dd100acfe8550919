/* Stand-in for R8's synthetic outline class h.D_2: small shared code sequences R8 pulled out of the app (string
   building, a colour lookup, adding a key/value pair to a list). */
package h;

import android.app.ActivityThread;
import android.content.res.Resources;
import java.util.List;

public final class D_2 {
    private D_2() {
    }

    /** The colour with this resource id, from the running application's resources. */
    public static int b(int colorId, Resources.Theme theme) {
        return ActivityThread.currentApplication().getResources().getColor(colorId, theme);
    }

    public static String d(int value, String prefix) {
        return prefix + value;
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String f(String first, String second) {
        return first + second;
    }

    public static String h(String first, String second, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static void l(Object key, Object value, List list) {
        list.add(new U5.d_2<>(key, value));
    }
}
