/*
 * Scales a screen-filling view tree to the device by one factor taken from the display's shorter
 * side. On its first attach the layout multiplies every descendant TextView's text size once. On
 * every layout pass it rewrites each descendant's width, height, margins and padding from a map of
 * first-seen values, so repeated passes do not stack the factor. While the view is detached that
 * map reference is null, and each pass scales whatever values the views currently hold. Recursion
 * stops at nested ZoomLayouts, which scale their own subtrees when they attach and lay out.
 */
package com.ou.android.customui.zoom;

import app.common.util.DisplayReflection;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import layout.LayoutSnapshot;

public class ZoomLayout extends FrameLayout {
    // Shorter side of the real screen size, in scaled pixels, relative to a 320 baseline
    public static float getScaleFactor(Context context) {
        Method method = DisplayReflection.realSizeMethod;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager there is no display to measure, so the factor falls back to 1,
        // which leaves sizes unchanged.
        if (windowManager == null) {
            return 1f;
        }
        Display display = windowManager.getDefaultDisplay();
        Point ret = new Point();
        try {
            // Fills ret with the display size through the reflected method. Any reflection failure
            // is rethrown unchecked, so no partial size is ever used.
            DisplayReflection.realSizeMethod.invoke(display, ret);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException("Reflected method failed!", e);
        }
        // The shorter side is used so the factor is the same in portrait and landscape.
        int minSize = ret.x <= ret.y ? ret.x : ret.y;
        final DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        float density = dm.scaledDensity;

        // Converts pixels to scaled units and divides by 320. For example, 1080 px at
        // scaledDensity 3.0 gives 360 / 320 = 1.125, and 720 px at 2.0 gives 1.125 too.
        return minSize / density / 320;
    }

    /**
     * Multiplies each TextView's current size rather than a stored original, so a second call
     * would scale again; the textSizesScaled flag keeps this to one call per instance.
     */
    public static void scaleTextSizes(ViewGroup vg, float scaleFactor) {
        if (vg != null) {
            int childCount = vg.getChildCount();

            for (int index = 0; index < childCount; index++) {
                View view = vg.getChildAt(index);

                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // getTextSize is in pixels, so the new size is set in pixels as well. For
                    // example, 42 px × 1.125 becomes 47.25 px.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scaleFactor);
                }
                if ((view instanceof ViewGroup) && !(view instanceof ZoomLayout)) {
                    scaleTextSizes((ViewGroup) view, scaleFactor);
                }
            }
        }
    }

    /**
     * Points at originalSizes only while attached; scaleChildren writes to and reads from it only
     * when it is non-null.
     */
    public HashMap childSavedSizes = null;

    /**
     * Maps each descendant View to the LayoutSnapshot captured the first time it was seen. It
     * lives as long as this instance, across detach and reattach.
     */
    private final HashMap originalSizes = new HashMap();

    /**
     * Stays true for the rest of the instance's life, so a reattach never rescales text.
     */
    private boolean textSizesScaled = false;

    /**
     * For each child it uses the stored snapshot, or captures one from the current params, then
     * writes snapshot × factor back. Working from the snapshot means a second layout pass with the
     * same factor gives the same sizes.
     */
    public static void scaleChildren(ViewGroup vg, float scaleFactor, HashMap savedSizes) {
        int childCount = vg.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View view = vg.getChildAt(index);

            LayoutSnapshot savedVals = null;
            if (savedSizes != null) {
                savedVals = (LayoutSnapshot) savedSizes.get(view);
            }

            // This is the first time the view has been seen, or there is no map; the current
            // params are taken as the originals.
            if (savedVals == null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                savedVals = new LayoutSnapshot();
                savedVals.height = layoutParams.height;
                savedVals.width = layoutParams.width;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    savedVals.leftMargin = marginLayoutParams.leftMargin;
                    savedVals.topMargin = marginLayoutParams.topMargin;
                    savedVals.rightMargin = marginLayoutParams.rightMargin;
                    savedVals.bottomMargin = marginLayoutParams.bottomMargin;
                }
                savedVals.paddingLeft = view.getPaddingLeft();
                savedVals.paddingTop = view.getPaddingTop();
                savedVals.paddingRight = view.getPaddingRight();
                savedVals.paddingBottom = view.getPaddingBottom();

                if (view instanceof TextView) {
                    ((TextView) view).getTextSize();
                }

                // With a null map the snapshot is used for this pass only, and the next pass
                // captures again from the already-scaled values.
                if (savedSizes != null) {
                    savedSizes.put(view, savedVals);
                }
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // Only positive sizes are scaled. MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 keep
            // their meaning. For example, 100 × 1.125 = 112.5, which the int cast truncates to
            // 112.
            if (savedVals.height > 0) {
                layoutParams.height = (int) (savedVals.height * scaleFactor);
            }
            if (savedVals.width > 0) {
                layoutParams.width = (int) (savedVals.width * scaleFactor);
            }

            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

                marginLayoutParams.leftMargin = (int) (savedVals.leftMargin * scaleFactor);
                marginLayoutParams.topMargin = (int) (savedVals.topMargin * scaleFactor);
                marginLayoutParams.rightMargin = (int) (savedVals.rightMargin * scaleFactor);
                marginLayoutParams.bottomMargin = (int) (savedVals.bottomMargin * scaleFactor);
            }
            view.setLayoutParams(layoutParams);

            // Padding is truncated the same way, so 15 × 1.125 = 16.875 becomes 16.
            view.setPadding((int) (savedVals.paddingLeft * scaleFactor),
                    (int) (savedVals.paddingTop * scaleFactor),
                    (int) (savedVals.paddingRight * scaleFactor),
                    (int) (savedVals.paddingBottom * scaleFactor));

            // The same map is passed down, so descendants at every depth are keyed in it.
            if ((view instanceof ViewGroup) && !(view instanceof ZoomLayout)) {
                scaleChildren((ViewGroup) view, scaleFactor, savedSizes);
            }
        }
    }

    public ZoomLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZoomLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The same map is used on every attach, so originals captured before a detach are kept
        // after a reattach.
        childSavedSizes = originalSizes;
        // Text scaling multiplies the current sizes, so it must run only once.
        if (!textSizesScaled) {
            scaleTextSizes(this, getScaleFactor(this.getContext()));
            textSizesScaled = true;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops the reference to the stored originals. Until the next attach, scaleChildren gets a null map.
        childSavedSizes = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are resized before FrameLayout places them, so placement uses the scaled
        // params. The factor is recomputed from the display on every pass.
        scaleChildren(this, getScaleFactor(this.getContext()), childSavedSizes);
        super.onLayout(changed, left, top, right, bottom);
    }
}
