/*
 * Binds the unit list into rows that show each unit's name, a character count and three action
 * buttons; a bind may also act on the SwipeRecyclerView's drag or swipe-menu state. Rows are
 * created from the layout id passed to the base adapter. Each button gets a
 * UnitActionClickListener carrying the row position and an action code. The recycler view is read
 * through recyclerViewDelegate with the static key. The touchHelper field is set by
 * UnitListFragment, and the click listeners use it to reach the fragment.
 */
package unitlist;

import app.cards2.ClickListenerAdapter;
import viewcompat.ViewTagCache;
import app.db.MyLesson;
import app.db.MyUnit;
import delegate.FieldDelegate;
import app.section.BaseListAdapter;
import app.section.ItemLongClickListener;
import app.text.TextUtilsKt;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.H;
import androidx.recyclerview.widget.M_2;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import i6.i_2;
import i6.k_2;
import i6.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class UnitAdapter extends BaseListAdapter {
    public static final p6.e_2[] swipeRecyclerViewKey;
    public androidx.recyclerview.widget.c_2 touchHelper;
    public boolean dragMode;
    /**
     * Yields the SwipeRecyclerView at bind time; a null value makes binding skip all drag and menu
     * handling.
     */
    public final FieldDelegate recyclerViewDelegate = new FieldDelegate(3);

    static {
        k_2 reference = new k_2(UnitAdapter.class, "swipeRecyclerView",
                "getSwipeRecyclerView()Lcom/yanzhenjie/recyclerview/SwipeRecyclerView;");
        r_2.a.getClass();
        swipeRecyclerViewKey = new p6.e_2[]{reference};
    }

    public UnitAdapter(androidx.appcompat.app.f context, ArrayList<MyUnit> datas) {
        super(context, 2131492958, datas);
    }

    @Override
    public final void k(RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder viewHolder = (UnitViewHolder) holder;
        viewHolder.itemView.setOnClickListener(new ClickListenerAdapter(this, position));
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder));
        MyUnit unit = (MyUnit) items.get(position);
        String unitName = unit.unitName;
        viewHolder.titleView.setText(unitName);
        // Counts characters across all lessons after removing whitespace; for example, texts "ab
        // c" and a null text give 3 + 0 = 3.
        int size = 0;
        for (MyLesson lesson : (List<MyLesson>) unit.lessons) {
            String texts = lesson.texts;
            size += texts != null ? TextUtilsKt.removeWhitespace(texts).length() : 0;
        }
        String string = activity.getString(2131886207, new Object[]{size});
        viewHolder.subtitleView.setText(string);
        // Action codes 0, 1 and 2 select the lian, xie and print branches of
        // UnitActionClickListener's switch.
        UnitActionClickListener onClickListener = new UnitActionClickListener(this, viewHolder, position, 0);
        viewHolder.lianButton.setOnClickListener(onClickListener);
        UnitActionClickListener onClickListener2 = new UnitActionClickListener(this, viewHolder, position, 1);
        viewHolder.xieButton.setOnClickListener(onClickListener2);
        UnitActionClickListener onClickListener3 = new UnitActionClickListener(this, viewHolder, position, 2);
        viewHolder.printButton.setOnClickListener(onClickListener3);
        // In drag mode each bind hands this row to the recycler's item touch helper, after
        // checking that swiping is allowed and that the row belongs to that recycler.
        if (dragMode) {
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) recyclerViewDelegate.getValue(swipeRecyclerViewKey[0]);
            if (recyclerView == null) {
                return;
            }
            recyclerView.q0();
            M_2 itemTouchHelper = recyclerView.J0;
            SwipeRecyclerView parent = itemTouchHelper.r;
            int movementFlags = itemTouchHelper.m.f(parent);
            WeakHashMap cache = ViewTagCache.viewMap;
            // Swiping is only started when a swipe direction is enabled
            if ((H.a(movementFlags, parent.getLayoutDirection()) & 0xff00) != 0) {
                if (viewHolder.itemView.getParent() != itemTouchHelper.r) {
                    Log.e("ItemTouchHelper", "Start swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper.");
                    return;
                }
                // Any earlier velocity tracker is recycled before a new one is obtained, so the
                // old one is released, and the two float fields are zeroed for the new gesture.
                VelocityTracker velocityTracker = itemTouchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                itemTouchHelper.t = VelocityTracker.obtain();
                itemTouchHelper.i = 0.0F;
                itemTouchHelper.h_3 = 0.0F;
                itemTouchHelper.r(viewHolder, 1);
                return;
            }
            Log.e("ItemTouchHelper", "Start swipe has been called but swiping is not enabled");
            return;
        }
        // Outside drag mode, a bind acts on the recycler's current SwipeMenuLayout only when one
        // is held and its a() check passes.
        SwipeRecyclerView recyclerView2 = (SwipeRecyclerView) recyclerViewDelegate.getValue(swipeRecyclerViewKey[0]);
        if (recyclerView2 == null) {
            return;
        }
        SwipeMenuLayout swipeMenuLayout = recyclerView2.E0;
        if (swipeMenuLayout == null || !swipeMenuLayout.a()) {
            return;
        }
        recyclerView2.E0.c();
    }

    @Override
    public final RecyclerView.ViewHolder m(ViewGroup parent, int viewType) {
        // The parent is passed without attaching, so the root's layout_* attributes are applied
        // against the RecyclerView.
        View viewInflate = LayoutInflater.from(activity).inflate(layoutResId, parent, false);
        i_2.f(viewInflate, "inflate(...)");
        // The holder looks up the title, subtitle and button views that k fills in.
        return new UnitViewHolder(viewInflate);
    }
}
