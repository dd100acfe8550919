package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A main-screen tab fragment: RootActivity calls refresh on every attached Tracker when the data
 * changes. The view comes from createBinding, which by default takes createViewBinding.
 */
public abstract class Tracker<T extends m0.a_2> extends BaseFragment<T> {
    /** The binding as createViewBinding returned it; the same object as binding. */
    public Object viewBinding;

    public Tracker() {
    }

    /** Builds the view binding; subclasses override this or createBinding. */
    public Object createViewBinding() {
        throw new IllegalStateException(getClass().getName() + " builds no view binding");
    }

    @Override
    public m0.a_2 createBinding() {
        return (m0.a_2) createViewBinding();
    }

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.B(inflater, container, savedInstanceState);
        viewBinding = binding;
        return root;
    }

    @Override
    public void D() {
        super.D();
        viewBinding = null;
    }

    /** Reloads what the tab shows: the view's lifecycle runs again through onResume. */
    public void refresh() {
        if (binding != null) {
            onResume();
        }
    }
}
