/*
 * Shrinks the font just before each frame is set so the text fits on one line at the current
 * layout width. originalTextSize holds the starting size in pixels: the setTextSize overrides
 * record it, and setFrame takes it from the layout's paint the first time if it is still unset.
 * setFrame then lowers the size in resizeStep steps and applies the result through
 * super.setTextSize, which skips this class's override and so leaves originalTextSize unchanged.
 */
package com.ou.android.customui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class FitOneLineTextView extends AppCompatTextView {
    /**
     * Starting size in pixels; 0 or below means it has not been recorded yet.
     */
    public float originalTextSize = 0.0F;
    /**
     * Pixels removed from the text size on each shrink step.
     */
    public float resizeStep = 0.05F;

    public FitOneLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitOneLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setOriginalSize(float originalSize) {
        this.originalTextSize = originalSize;
    }

    public float getResizeValue() {
        return this.resizeStep;
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        if (this.getLayout() != null) {
            Layout layout = this.getLayout();
            Resources res = this.getContext().getResources();
            if (this.originalTextSize <= 0.0F) {
                // Unit 0 is pixels, so the paint's size is taken over unchanged.
                float txtSize = TypedValue.applyDimension(0, layout.getPaint().getTextSize(), res.getDisplayMetrics());
                this.setOriginalSize(txtSize);
            }

            float originalSize = this.originalTextSize;
            CharSequence txt = this.getText();

            float layoutWidth = layout.getWidth();
            // The paint is reset to the starting size first, so a shrink from an earlier frame
            // does not carry over.
            layout.getPaint().setTextSize(originalSize);

            float workingTextSize = originalSize;
            // shrink step by step until the text fits; below 0.1 the original size is kept
            while (true) {
                // The paint lags one step behind workingTextSize: with 20 and step 0.05, if the
                // text first fits when the paint is 19.95, the loop exits and 19.9 is applied.
                if (workingTextSize > 0.1F) {
                    if (!(Layout.getDesiredWidth(txt, layout.getPaint()) <= layoutWidth)) {
                        layout.getPaint().setTextSize(workingTextSize);
                        workingTextSize -= this.resizeStep;
                        continue;
                    }
                } else {
                    // If the text never fits before the size drops to 0.1, the starting size is
                    // used again.
                    workingTextSize = originalSize;
                }

                if (originalSize != workingTextSize) {
                    super.setTextSize(0, workingTextSize);
                }
                break;
            }
        }

        return super.setFrame(l, t, r, b);
    }

    public void setResizeValue(float resizeStep) {
        this.resizeStep = resizeStep;
    }

    @Override
    public void setTextSize(float size) {
        // The size is taken as sp, converted to pixels and recorded as the starting size before it
        // is applied.
        originalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        super.setTextSize(size);
    }

    @Override
    public final void setTextSize(int unit, float size) {
        originalTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        super.setTextSize(unit, size);
    }

    public void setAutoResize(boolean autoResize) {
    }
}
