package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s_2;

/**
 * A fragment whose view comes from a view binding: createBinding builds it when the view is
 * created (B), the root becomes the fragment's view, and the binding is dropped again with the
 * view (D).
 */
public abstract class BaseBindingFragment<T extends m0.a_2> extends s_2 {
    /** The binding of the current view; null before B and after D. */
    public T binding;

    public BaseBindingFragment() {
    }

    /** Inflates the layout and looks up its views. */
    public abstract m0.a_2 createBinding();

    /** The title the host shows for this fragment; none by default. */
    public String getTitle() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (T) createBinding();
        return binding.l();
    }

    @Override
    public void D() {
        super.D();
        binding = null;
    }
}
