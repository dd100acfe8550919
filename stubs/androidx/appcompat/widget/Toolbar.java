/* Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar (title, navigation, menu, menu item click
 * listener) under the AppCompat name, plus t() = showOverflowMenu as the code calls it. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** showOverflowMenu */
    public boolean t() {
        return showOverflowMenu();
    }
}
