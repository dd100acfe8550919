/*
 * Shows a text label with a check image in a frame, inflating both from a layout resource when
 * constructed. setEditing shows the check image and dims the label to half opacity, and
 * setSelected swaps the check image between two drawables. The label and image fields are filled
 * by initView, and their getters throw if they are read while still unset.
 */
package com.ou.android.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import i6.Intrinsics;

public final class SelectableTextView extends FrameLayout {
    public TextView label;
    public ImageView checkImage;

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.g(context, "context");
        initView(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.g(context, "context");
        initView(context);
    }

    /**
     * 初始化UI
     */
    public final void initView(Context context) {
        // The layout is inflated straight into this frame, so the returned view is the frame and
        // both children are found inside it.
        View view = inflate(context, 2131493093, this);
        setLbl((TextView) view.findViewById(2131297141));
        setImgCheck((ImageView) view.findViewById(2131296657));
        // Starts outside editing mode and unselected: check image hidden, label fully opaque.
        setEditing(false);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // The check image changes even while hidden, so it is already correct when editing
            // mode shows it.
            this.getImgCheck().setImageResource(2131165561);
        } else {
            this.getImgCheck().setImageResource(2131165560);
        }

    }

    public final ImageView getImgCheck() {
        ImageView checkImage = this.checkImage;
        if (checkImage == null) {
            Intrinsics.m("imgCheck");
            throw null;
        }
        return checkImage;
    }

    public final TextView getLbl() {
        TextView label = this.label;
        if (label == null) {
            Intrinsics.m("lbl");
            throw null;
        }
        return label;
    }

    public final void setEditing(boolean editing) {
        // Editing shows the check image and dims the label to 50 percent; leaving editing removes
        // the image from layout with GONE.
        this.getImgCheck().setVisibility(editing ? View.VISIBLE : View.GONE);
        this.getLbl().setAlpha(editing ? 0.5F : 1.0F);
    }

    public final void setImgCheck(ImageView checkImage) {
        Intrinsics.g(checkImage, "<set-?>");
        this.checkImage = checkImage;
    }

    public final void setLbl(TextView label) {
        Intrinsics.g(label, "<set-?>");
        this.label = label;
    }
}
