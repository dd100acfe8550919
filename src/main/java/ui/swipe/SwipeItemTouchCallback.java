/*
 * Gives touch feedback for a SwipeRecyclerView: f builds flags from the layout manager's type and
 * orientation, g fades a swiped item, moves it and raises the active one, and e undoes those
 * changes. g and e share view tag 2131296681, which holds the elevation from before the raise; g
 * stores it only while the tag is empty and e restores and clears it, so each gesture saves the
 * value once.
 */
package ui.swipe;

import M.C_2;
import M.u_2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.H;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p0_2;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.WeakHashMap;

import logging.Logger2;

public final class SwipeItemTouchCallback extends H {
    public com.yanzhenjie.recyclerview.touch.OnItemMoveListener states;
    public Logger2 touchListener;
    public boolean dragEnabled;
    public boolean swipeEnabled;

    public final void e(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        // Restore the elevation saved when the drag started
        Object tag = view.getTag(2131296681);
        // The instanceof check also passes over a missing tag, so e on an item g never raised
        // still clears its translation but leaves its elevation alone.
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = C_2.a;
            u_2.l(view, floatValue);
        }
        view.setTag(2131296681, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (this.touchListener != null) {
            android.support.v4.media.session.a_2.W();
        }
    }

    public final int f(SwipeRecyclerView swipeRecyclerView) {
        int flags;
        p0_2 layoutManager = swipeRecyclerView.getLayoutManager();
        // GridLayoutManager must be tested first: it is also a LinearLayoutManager, as the cast
        // below relies on, so the next branch would otherwise catch grids too.
        if (layoutManager instanceof GridLayoutManager) {
            if (((LinearLayoutManager) layoutManager).p == 0) {
                flags = H.d(15, 3);
            } else {
                flags = H.d(15, 12);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).p == 0) {
                flags = H.d(12, 3);
            } else {
                flags = H.d(3, 12);
            }
        } else {
            flags = H.d(0, 0);
        }
        return flags;
    }

    public final void g(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        float alpha;
        if (actionState == 1) {
            // Fade the item out as it is swiped away
            p0_2 layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).p;
                if (orientation != 0) {
                    if (orientation != 1) {
                        alpha = 1.0f;
                    } else {
                        // Example: dX of 150 on a 600-pixel-wide item gives alpha 1 - 0.25 = 0.75;
                        // orientation 1 uses horizontal offset and width, orientation 0 vertical
                        // offset and height.
                        alpha = 1.0f - (Math.abs(dX) / viewHolder.itemView.getWidth());
                    }
                } else {
                    alpha = 1.0f - (Math.abs(dY) / viewHolder.itemView.getHeight());
                }
            } else {
                // Other layout managers keep the item fully opaque while swiped.
                alpha = 1.0f;
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        View view = viewHolder.itemView;
        // The null tag check lets this run only at the start of an active gesture, so later frames
        // keep the first saved value instead of saving the raised one.
        if (isCurrentlyActive && view.getTag(2131296681) == null) {
            // Raise the active item above its siblings and remember its original elevation
            WeakHashMap weakHashMap = C_2.a;
            Float originalElevation = u_2.e(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0f;
            // Example: siblings at 2 and 4 give the active item 5; the item itself is skipped so
            // its own value does not count.
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    WeakHashMap weakHashMap2 = C_2.a;
                    float elevation = u_2.e(childAt);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            u_2.l(view, 1.0f + maxElevation);
            view.setTag(2131296681, originalElevation);
        }
        // Translation is applied on every call, whatever actionState or isCurrentlyActive is.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }
}
