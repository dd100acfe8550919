/* Stand-in for androidx.appcompat.widget.DropDownListView (R8-renamed T_2): a ListView whose pending hover
 * resolution (field m) the code clears before refreshing the drawable state. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class T_2 extends ListView {
    /** The pending hover-resolving runnable. */
    public Runnable m;

    public T_2(Context context) {
        super(context);
    }

    public T_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
