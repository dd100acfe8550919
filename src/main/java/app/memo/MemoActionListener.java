/*
 * Handles the memo list's swipe menu and item taps for a MemosActivity. createMenu supplies one
 * menu entry, and onMenuClick deletes the memo when that entry is chosen on the direction -1 side.
 * onItemClick resolves a tapped flat position into its section's items and the index within that
 * section, then hands them on. Every path works through the activity passed to the constructor.
 */
package app.memo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.color.ColorResolver;
import app.section.SectionedAdapter;
import app.swipe.ItemClickListener;
import app.swipe.MenuBridge;
import app.swipe.MenuClickListener;
import app.swipe.MenuCreator;
import app.swipe.MenuEntry;

import com.android.billingclient.api.j_2;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.setting.memo.MemosActivity;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.List;

public final class MemoActionListener implements MenuClickListener, ItemClickListener, MenuCreator {
    public final MemosActivity activity;

    public MemoActionListener(MemosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMenuClick(MenuBridge bridge, int position) {
        int i = MemosActivity.DEFAULT_POSITION;
        ((SwipeMenuLayout) bridge.menuLayout).c();
        int i2 = bridge.direction;
        // Deletion happens only for button 0 on the direction -1 side. Other buttons or sides do
        // nothing beyond the preceding c() call on the menu layout.
        if (i2 == -1 && bridge.position == 0) {
            this.activity.deleteMemo(position);
        }
    }

    @Override
    public final void createMenu(j_2 menu) {
        int i = MemosActivity.DEFAULT_POSITION;
        Context context = TEApplication.appContext;
        // Converts 70 density-independent units to pixels, e.g. 210 px at density 3.0. A height of
        // -1 matches the parent, and text color -1 is opaque white.
        int width = (int) (70 * ColorResolver.displayMetrics().density);
        MenuEntry entry = new MenuEntry(this.activity);
        entry.width = width;
        entry.height = -1;
        entry.textColor = ColorStateList.valueOf(-1);
        entry.text = entry.context.getString(2131886242);
        entry.setBackgroundRes(2131034162);
        menu.b(entry);
    }

    @Override
    public final void onItemClick(View view, int position) {
        int i = MemosActivity.DEFAULT_POSITION;
        MemosActivity activity = this.activity;
        // Taps are ignored while the activity reports pending results. Any null adapter, position
        // or section list also ends the handler without effect.
        if (!activity.hasPendingResults()) {
            SectionedAdapter sectionedAdapter = activity.adapter;
            if (sectionedAdapter != null) {
                Integer positionInSection = sectionedAdapter.getPositionInSection(position);
                if (positionInSection != null) {
                    int intValue = positionInSection.intValue();
                    SectionedAdapter sectionedAdapter2 = activity.adapter;
                    if (sectionedAdapter2 != null) {
                        Integer sectionOf = sectionedAdapter2.sectionOf(position);
                        if (sectionOf != null) {
                            int intValue2 = sectionOf.intValue();
                            SectionedAdapter sectionedAdapter3 = activity.adapter;
                            if (sectionedAdapter3 != null) {
                                // The tapped section's item list and the index within that section
                                // are passed, together with the activity, to a_2.V.
                                List list = sectionedAdapter3.sections.itemsOf(intValue2);
                                if (list != null) {
                                    android.support.v4.media.session.a_2.V(activity, list, intValue, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
