/*
 * Serves UnitListFragment's swipe list as item click handler, swipe menu builder and swipe menu
 * click handler. A row tap opens MyLessonsActivity for that unit. The swipe menu offers two items:
 * index 0 leads to a rename input dialog and index 1 to a delete confirmation. Every lookup
 * indexes fragment.units with the adapter position it is given.
 */
package unitlist;

import app.cards.ResultAction;
import app.common.util.AppUtils;
import app.db.MyUnit;
import app.color.ColorResolver;
import app.lessons.ui.DeleteLessonTask;
import app.strings.StringBuilderUtil;
import app.swipe.ItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.s_2;

import com.android.billingclient.api.j_2;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import i6.i_2;

import ui.swipemenu.MenuBridge;
import ui.swipemenu.MenuClickHandler;
import ui.swipemenu.SwipeItem;

public final class UnitMenuListener implements SwipeMenuCreator, ItemClickListener, MenuClickHandler {
    public final UnitListFragment fragment;

    public UnitMenuListener(UnitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        UnitListFragment fragment = this.fragment;
        Number number = ((MyUnit) fragment.units.get(adapterPosition)).unitId;
        // Units without an id are ignored; otherwise the id is passed as the int extra
        // KEY_UNIT_ID.
        if (number != null) {
            int intValue = number.intValue();
            Context context = fragment.U();
            Intent intent = new Intent(context, (Class<?>) MyLessonsActivity.class);
            intent.putExtra("KEY_UNIT_ID", intValue);
            context.startActivity(intent);
        }
    }

    @Override
    public void onItemMenuClick(MenuBridge bridge, int adapterPosition) {
        ((SwipeMenuLayout) bridge.layout).c();
        // Only menus on the -1 direction are handled; the indices match the order in which
        // onCreateMenu adds its two items.
        if (bridge.direction == -1) {
            int menuIndex = bridge.position;
            UnitListFragment fragment = this.fragment;
            if (menuIndex != 0) {
                if (menuIndex != 1) {
                    return;
                }
                MyUnit unit = (MyUnit) fragment.units.get(adapterPosition);
                String title = fragment.p(2131886276);
                String message = fragment.p(2131886275);
                String positiveText = fragment.p(2131886274);
                i_2.f(positiveText, "getString(...)");
                // The dialog gets a DeleteLessonTask built from the position, the unit and the
                // fragment.
                AppUtils.showMessageDialog(title, message, positiveText, fragment.U(), new DeleteLessonTask(adapterPosition, 1, unit, fragment), 8);
                return;
            }
            MyUnit unit2 = (MyUnit) fragment.units.get(adapterPosition);
            String unitName = unit2.unitName;
            // Renaming needs a current name, which prefills the input; the first menu item's label
            // uses the same string resource as this dialog's title.
            if (unitName != null) {
                Context context = TEApplication.context;
                String title2 = StringBuilderUtil.getString(2131886210);
                String message2 = fragment.p(2131886272);
                i_2.f(message2, "getString(...)");
                AppUtils.showInputDialog(title2, unitName, null, message2, fragment.U(), new ResultAction(unit2, fragment, 1), 1002);
            }
        }
    }

    @Override
    public void onCreateMenu(j_2 menu) {
        Context context = TEApplication.context;
        // Converts 70 dp to pixels, truncating; at density 2.0 each item is 140 px wide.
        int itemWidth = (int) (70 * ColorResolver.getDisplayMetrics().density);
        s_2 owner = this.fragment;
        SwipeItem renameItem = new SwipeItem(owner.U());
        renameItem.width = itemWidth;
        renameItem.height = -1;
        // -1 as an ARGB int is opaque white.
        renameItem.textColor = ColorStateList.valueOf(-1);
        renameItem.text = StringBuilderUtil.getString(2131886210);
        renameItem.setBackground(2131034164);
        // The order of adding sets the menu index: this item is 0 and the next one is 1 in
        // onItemMenuClick.
        menu.b(renameItem);
        SwipeItem deleteItem = new SwipeItem(owner.U());
        deleteItem.width = itemWidth;
        deleteItem.height = -1;
        deleteItem.textColor = ColorStateList.valueOf(-1);
        deleteItem.text = StringBuilderUtil.getString(2131886242);
        deleteItem.setBackground(2131034162);
        menu.b(deleteItem);
    }
}
