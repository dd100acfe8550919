/*
 * Static checks that report whether an AbsListView, a RecyclerView or a plain view is scrolled to
 * its very top; each check returns false for a null view. For RecyclerView, the first child's
 * offset is corrected for its margin, its decoration top and the padding, so that an unscrolled
 * list gives exactly 0.
 */
package app.scroll;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.p0_2;

import java.lang.reflect.Field;

public abstract class ScrollHelper {

    // 是否在顶部
    public static boolean isListAtTop(AbsListView mListView) {
        if (mListView == null)
            return false;
        int top = 0;
        // An empty list keeps top at 0, so it counts as at the top whenever the first visible
        // position is 0.
        if (mListView.getChildCount() > 0) {
            View first = mListView.getChildAt(0);
            top = first.getTop() - mListView.getPaddingTop();
        }
        return mListView.getFirstVisiblePosition() == 0 && top == 0;
    }

    public static boolean isRecyclerAtTop(RecyclerView mListView) {
        if (mListView == null)
            return false;
        p0_2 layoutManager = mListView.getLayoutManager();
        // With no layout manager nothing can scroll, so the list counts as at the top.
        if (layoutManager == null) return true;
        if (layoutManager.C() == 0)
            return true;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            int top = 0;
            if (mListView.getChildCount() > 0) {
                View first = mListView.getChildAt(0);
                // A first child at least as tall as the RecyclerView can be partly scrolled, so
                // its offset alone proves little; the upward scroll check decides instead.
                if (first != null && first.getMeasuredHeight() >= mListView.getMeasuredHeight()) {
                    return !mListView.canScrollVertically(-1);
                }
                View firstChildView = mListView.getChildAt(0);
                ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) firstChildView.getLayoutParams();
                top = firstChildView.getTop() - lp.topMargin;

                // 通过反射读取布局参数中偏移矩形的顶部值，失败时按 0 处理
                int decorationTop = 0;
                try {
                    Field f = RecyclerView.LayoutParams.class.getDeclaredField("b");
                    f.setAccessible(true);
                    decorationTop = ((Rect) f.get(lp)).top;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: child top 24, top margin 4, decoration top 8 and padding 12 give 24 - 4
                // - 8 - 12 = 0, which counts as at the top.
                top = top - decorationTop - mListView.getPaddingTop();
            }
            int p = lm.L0();
            // Both conditions must hold: the value from L0() must be below 1, and the first child
            // must sit exactly at its resting offset.
            if (p < 1 && top == 0)
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sm = (StaggeredGridLayoutManager) layoutManager;
            // One value is filled in per span, but only the first span's value is tested, and a
            // value below 1 counts as at the top with no offset check.
            int[] firstVisiblePositions = new int[sm.p];
            for (int i = 0; i < sm.p; i++) {
                N0_2 span = sm.q[i];
                if (span.f.w)
                    firstVisiblePositions[i] = span.g(span.a.size() - 1, -1, true, true, false);
                else
                    firstVisiblePositions[i] = span.g(0, span.a.size(), true, true, false);
            }
            if (firstVisiblePositions[0] < 1)
                return true;
        }
        return false;
    }

    public static boolean isViewAtTop(View view) {
        return view != null && view.getScrollY() == 0;
    }
}
