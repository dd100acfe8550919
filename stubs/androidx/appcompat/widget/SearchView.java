/* Stand-in for androidx.appcompat.widget.SearchView: a horizontal bar whose search plate (r) holds the query field
 * (p, an AutoCompleteTextView); x = the view the suggestion drop-down is anchored to, O = iconified by default.
 * Only the members the app reads. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final AutoCompleteTextView p;
    public final LinearLayout r;
    public final View x;
    public boolean O;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        r = new LinearLayout(context);
        p = new AutoCompleteTextView(context);
        p.setSingleLine(true);
        r.addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(r, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        x = this;
    }
}
