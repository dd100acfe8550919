package app.favorites;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.section.SectionedAdapter;

import com.android.billingclient.api.j_2;
import com.ou.wc.root.setting.favorite.FavoritesActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

/**
 * Builds the favorites list's swipe menu (one delete button) and handles its clicks and the row
 * taps, which open the cards of the tapped row's section at that row.
 */
public final class FavoritesListener implements SwipeMenuCreator, OnItemMenuClickListener, OnItemClickListener {
    public final FavoritesActivity activity;

    public FavoritesListener(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCreateMenu(j_2 menu) {
        FavoritesActivity activity = this.activity;
        // 70 dp in pixels.
        int width = (int) (70 * activity.getResources().getDisplayMetrics().density);
        SwipeMenuItem item = new SwipeMenuItem(activity);
        item.width = width;
        item.height = -1;
        // -1 is opaque white.
        item.textColor = ColorStateList.valueOf(-1);
        item.text = activity.getString(2131886242);
        item.background = new ColorDrawable(activity.getColor(2131034162));
        menu.b(item);
    }

    @Override
    public final void onItemClick(SwipeMenuBridge bridge, int position) {
        bridge.controller.c();
        // Only the first button of the right-hand menu deletes; anything else just closes it.
        if (bridge.direction == -1 && bridge.position == 0) {
            this.activity.deleteFavorite(position);
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        FavoritesActivity activity = this.activity;
        // Taps are ignored while results are pending, and on headers.
        if (activity.hasPendingResults()) {
            return;
        }
        SectionedAdapter adapter = activity.adapter;
        if (adapter == null) {
            return;
        }
        Integer index = adapter.getPositionInSection(position);
        Integer section = adapter.sectionOf(position);
        if (index == null || section == null) {
            return;
        }
        List list = (List) adapter.sections.k(section);
        if (list != null) {
            android.support.v4.media.session.a_2.V(activity, list, index, null);
        }
    }
}
