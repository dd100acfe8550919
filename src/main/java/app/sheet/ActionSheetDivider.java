/*
 * Paints a thin grey divider below each row of a RecyclerView except the final one. getItemOffsets
 * leaves a gap of the divider height under each such row, and onDraw fills that gap; both use
 * isLast, so the gap and the line appear under the same rows.
 */
package app.sheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The hairline between the rows of an action sheet: one pixel-thin grey line under every row but
 * the last.
 */
public final class ActionSheetDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public ActionSheetDivider(Context context) {
        paint.setColor(0xFFE5E5E5);
        // Half a density-independent pixel, rounded, never under one pixel: density 3 gives 2 px,
        // density 1 gives 1 px.
        this.height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent, state) ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // The line starts at the child's bottom edge, inside the gap that getItemOffsets
            // reserved.
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, a result of 4 or more counts as last, so that row gets no gap and no line.
        return parent.K(view).c() >= state.getItemCount() - 1;
    }
}
