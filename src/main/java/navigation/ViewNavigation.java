package navigation;

import android.view.View;
import android.view.ViewParent;

import com.ou.wc.R;

import functions.BillingStateSink;

import java.lang.ref.WeakReference;

/**
 * The two steps of finding a view's navigation controller: GET_PARENT goes from a view to its
 * parent view (null at the top), GET_NAV_CONTROLLER reads the controller a view carries in its
 * nav_controller_view_tag tag (null when it has none).
 */
public final class ViewNavigation implements BillingStateSink {
    public static final ViewNavigation GET_PARENT = new ViewNavigation(0);
    public static final ViewNavigation GET_NAV_CONTROLLER = new ViewNavigation(1);

    private final int kind;

    private ViewNavigation(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        if (kind == 0) {
            ViewParent parent = view.getParent();
            return parent instanceof View ? parent : null;
        }
        Object tag = view.getTag(R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            tag = ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? tag : null;
    }
}
