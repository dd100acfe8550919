package viewutil;

import android.view.View;

import app.view.util.CurveFit;

/** Looks up a view of an inflated layout among the root's children (see CurveFit.findViewByIdDeep). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View find(View root, int id) {
        return CurveFit.findViewByIdDeep(root, id);
    }
}
