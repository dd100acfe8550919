package app.view.util;

import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseActivity;

import com.ou.wc.app.ate.TEActivity;

import scope.ActivityScope;

/**
 * Binding and popup helpers: the lookups go to CurveFit, which holds them.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The view with this id among the children of root (not root itself), or null. */
    public static View findChildViewById(View root, int id) {
        return CurveFit.findViewByIdDeep(root, id);
    }

    /** Shows the view as a panel sliding up over the activity, on a background of this colour. */
    public static ActivityScope createPopup(ViewGroup content, TEActivity activity, int backgroundColor) {
        return CurveFit.attachSafeAreaOverlay(content, (BaseActivity) activity, backgroundColor);
    }
}
