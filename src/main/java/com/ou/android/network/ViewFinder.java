package com.ou.android.network;

import android.view.View;

import app.view.util.CurveFit;

/** Looks up a binding's views among the children of a root (see CurveFit.findViewByIdDeep). */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        return (T) CurveFit.findViewByIdDeep(root, id);
    }
}
