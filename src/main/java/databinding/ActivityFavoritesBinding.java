package databinding;

import android.widget.RelativeLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Views of the favorites, memos and records screens: the root and the swipe list under the tool
 * bar. layout says which screen's layout was bound (0 favorites, 1 memos, 2 records).
 */
public final class ActivityFavoritesBinding {
    public final RelativeLayout rootView;
    public final SwipeRecyclerView recyclerView;
    public final int layout;

    public ActivityFavoritesBinding(RelativeLayout rootView, SwipeRecyclerView recyclerView, int layout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.layout = layout;
    }
}
