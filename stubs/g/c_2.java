/* Stand-in for androidx.appcompat.view.ContextThemeWrapper (R8-renamed g.c_2): a context with its
 * own theme made from a theme resource (a). */
package g;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class c_2 extends ContextWrapper {
    /** The theme resource. */
    public int a;
    private Resources.Theme theme;

    public c_2(Context base, int themeResId) {
        super(base);
        this.a = themeResId;
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme == null) {
            theme = getResources().newTheme();
            theme.setTo(getBaseContext().getTheme());
            theme.applyStyle(a, true);
        }
        return theme;
    }
}
