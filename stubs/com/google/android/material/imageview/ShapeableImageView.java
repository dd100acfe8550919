/* Stand-in for com.google.android.material.imageview.ShapeableImageView: an ImageView with the fields its outline
 * provider reads: d = the bounds it shapes, j = the shape drawable, k = the shape appearance model (the app's own
 * shape classes, so typed loosely). */
package com.google.android.material.imageview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapeableImageView extends ImageView {
    public final RectF d = new RectF();
    public Drawable j;
    public Object k;

    public ShapeableImageView(Context context) {
        super(context);
    }

    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        d.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }
}
