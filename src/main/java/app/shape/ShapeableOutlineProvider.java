/*
 * Outlines a ShapeableImageView by rounding its field d into a reused Rect, sizing to that Rect a
 * RoundedBackgroundDrawable built from field k, and copying the drawable's outline. While k is
 * null the outline is left untouched.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import shape.RoundedBackgroundDrawable;

public final class ShapeableOutlineProvider extends ViewOutlineProvider {
    public final ShapeableImageView shapeView;

    public ShapeableOutlineProvider(final ShapeableImageView imageView) {
        shapeView = imageView;
    }

    public final Rect outlineRect = new Rect();

    @Override
    public final void getOutline(final View view, final Outline outline) {
        if (shapeView.k == null) {
            return;
        }
        if (shapeView.j == null) {
            // The drawable is created once and cached in j, and later calls reuse it.
            shapeView.j = new RoundedBackgroundDrawable(shapeView.k);
        }
        shapeView.d.round(outlineRect);
        shapeView.j.setBounds(outlineRect);
        shapeView.j.getOutline(outline);
    }
}
