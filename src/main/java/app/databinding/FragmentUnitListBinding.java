package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.binding.BindingRef;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** The views of the user's unit list: its root and the swipe list of units. */
public final class FragmentUnitListBinding implements BindingRef {
    public final LinearLayout rootView;
    public final SwipeRecyclerView recyclerView;

    public FragmentUnitListBinding(LinearLayout rootView, SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
