/*
 * Binds one segment index to a CustomSegmentView, so that clicking that segment's view selects it
 * through the static selectIndex call.
 */
package app.ui.view;

import android.view.View;

import com.ou.android.customui.CustomSegmentView;

public final class SegmentClickListener implements View.OnClickListener {
    public final CustomSegmentView segmentView;
    public final int segmentIndex;

    public SegmentClickListener(CustomSegmentView view, int index) {
        this.segmentView = view;
        this.segmentIndex = index;
    }

    @Override
    public final void onClick(View view) {
        CustomSegmentView.selectIndex(segmentView, segmentIndex);
    }
}
