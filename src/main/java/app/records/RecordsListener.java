/*
 * Handles item taps, swipe-menu clicks and swipe-menu construction for a RecordsActivity. A tap is
 * ignored while results are pending. Otherwise the flat adapter position is resolved to a section
 * and an index within that section, and the section's item list and that index are passed on.
 * Choosing the first item of a menu whose direction is -1 deletes the record at that position. The
 * menu built here holds a single item with a fixed width, a title and a background colour taken
 * from resources.
 */
package app.records;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.section.SectionedAdapter;
import app.swipe.ItemClickListener;
import app.swipe.MenuCreator;

import com.android.billingclient.api.j_2;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.setting.record.RecordsActivity;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import helpers.ColorResolver;

import java.util.List;

import swipemenu.MenuBridge;
import swipemenu.MenuItem;
import swipemenu.MenuItemClickListener;

public final class RecordsListener implements ItemClickListener, MenuItemClickListener, MenuCreator {
    public final RecordsActivity activity;

    public RecordsListener(final RecordsActivity recordsActivity) {
        this.activity = recordsActivity;
    }

    @Override
    public void onItemClick(final View view, final int position) {
        final RecordsActivity recordsActivity = this.activity;
        if (recordsActivity.hasPendingResults()) {
            return;
        }
        final SectionedAdapter adapter = recordsActivity.adapter;
        Integer positionInSection;
        // Each of the three lookups returns early if the adapter is null or the lookup yields
        // null, so positions the adapter cannot resolve do nothing.
        if (adapter == null || (positionInSection = adapter.getPositionInSection(position)) == null) {
            return;
        }
        final int intValue = positionInSection;
        final SectionedAdapter adapter2 = recordsActivity.adapter;
        Integer section;
        if (adapter2 == null || (section = adapter2.sectionOf(position)) == null) {
            return;
        }
        final int intValue2 = section;
        final SectionedAdapter adapter3 = recordsActivity.adapter;
        final List list;
        if (adapter3 == null || (list = adapter3.sections.getItems(intValue2)) == null) {
            return;
        }
        android.support.v4.media.session.a_2.V(recordsActivity, list, intValue, null);
    }

    @Override
    public void onMenuItemClick(final MenuBridge menuBridge, final int position) {
        ((SwipeMenuLayout) menuBridge.controller).c();
        // The menu is closed on every click, but only the first item of the direction -1 menu
        // deletes a record.
        if (menuBridge.direction == -1 && menuBridge.menuPosition == 0) {
            activity.deleteRecord(position);
        }
    }

    @Override
    public void createMenu(final j_2 swipeMenu) {
        final RecordsActivity activity = this.activity;
        final Context appContext = TEApplication.appContext;
        // Converts 70 density-independent units to pixels, truncated to an int; for example,
        // density 2.0 gives 140 px and density 1.5 gives 105 px.
        final int n = (int) (70 * ColorResolver.getDisplayMetrics().density);
        final MenuItem menuItem = new MenuItem(activity);
        menuItem.width = n;
        menuItem.height = -1;
        // -1 is 0xFFFFFFFF, which is opaque white.
        menuItem.titleColor = ColorStateList.valueOf(-1);
        menuItem.title = menuItem.context.getString(2131886242);
        menuItem.setBackgroundColorRes(2131034162);
        swipeMenu.b(menuItem);
    }
}
