package views;

import android.view.View;

import app.view.util.CurveFit;

/** Looks up the views of an inflated layout among the root's children (see CurveFit.findViewByIdDeep). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findById(View root, int id) {
        return CurveFit.findViewByIdDeep(root, id);
    }

    public static View findViewByIdDeep(View root, int id) {
        return CurveFit.findViewByIdDeep(root, id);
    }
}
