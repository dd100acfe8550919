package views;

import android.view.View;

import app.view.util.CurveFit;

/** Looks up the views of an inflated layout among the root's children (see CurveFit.findViewInChildren). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(View root, int id) {
        return CurveFit.findViewInChildren(root, id);
    }

    public static View findViewByIdDeep(View root, int id) {
        return CurveFit.findViewInChildren(root, id);
    }
}
