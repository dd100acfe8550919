package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose view comes from a view binding: createBinding inflates the layout, binding
 * keeps it while the view exists. Subclasses override onCreateView and onViewCreated (the
 * lifecycle methods B and Q hand on to them).
 */
public abstract class BaseBindingFragment<B extends m0.a_2> extends Fragment {
    /** The binding of the current view; null before onCreateView and after the view is gone. */
    public m0.a_2 binding;

    /** Inflates the layout of this fragment and binds its views. */
    public abstract m0.a_2 createBinding();

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void Q(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    @Override
    public void D() {
        super.D();
        this.binding = null;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m0.a_2 created = createBinding();
        this.binding = created;
        return created.l();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.Q(view, savedInstanceState);
    }
}
