package app.viewutil;

import android.view.View;

import app.resource.ResPath;
import app.storage.AssetFileStore;
import app.view.util.CurveFit;

/**
 * View lookup and resource copying for the providers; both are done by CurveFit.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Copies the resource's asset to its file in the app's storage. */
    public static void copyResource(AssetFileStore store, ResPath res) {
        CurveFit.copyResource(store, res);
    }

    /** The view with this id among the children of root (not root itself), or null. */
    public static View findChildViewById(View root, int id) {
        return CurveFit.findViewByIdDeep(root, id);
    }
}
