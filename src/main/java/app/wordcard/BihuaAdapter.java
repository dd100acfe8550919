/*
 * Shows each Entry's title as a grid of stroke views inside a WrapLineView. setupWrapLine builds
 * the grid through UiUtils at a 40 by 40 size, installs it and posts a runnable to the view. It
 * also sets a click listener that changes the display mode and then calls setupWrapLine again on
 * the same view to rebuild the grid.
 */
package app.wordcard;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import app.list.BaseViewHolder;
import app.callbacks.PayCodeRunnable;
import app.util2.UiUtils;

import com.ou.android.customui.WrapLineView;

import dictionary.Entry;

import java.util.ArrayList;
import java.util.List;

public final class BihuaAdapter extends BaseOutAdapter {
    public BihuaAdapter(int i, Context context, List list) {
        super(i, context, list);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        BihuaViewHolder holder = (BihuaViewHolder) baseViewHolder;
        String str = ((Entry) this.items.get(i)).title;
        WrapLineView wrapLineBihuaView = holder.wrapLineView;
        setupWrapLine(str, wrapLineBihuaView);
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new BihuaViewHolder(view);
    }

    public final void setupWrapLine(String str, WrapLineView wrapLine) {
        ArrayList createStrokeGrid$default = UiUtils.createStrokeGrid$default(str, new Size(40, 40), false, 252);
        // When no grid comes back, the view keeps the item views and click listener it already
        // had.
        if (createStrokeGrid$default != null) {
            wrapLine.setItemViews((View[]) createStrokeGrid$default.toArray(new View[0]));
            wrapLine.post(new PayCodeRunnable(14, wrapLine));
            // The same WrapLineView is passed twice, so the listener's wrapLine and view fields
            // refer to one object.
            wrapLine.setOnClickListener(new WrapLineClickListener(wrapLine, this, str, wrapLine));
        }
    }
}
