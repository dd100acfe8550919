/*
 * Posted for a SlideTouchView to either cancel its pending work (mode 0) or finish hiding it (any
 * other mode). Hiding makes the view gone and clears showing. When a slide tag is set, it then
 * restores the state kept in the tag's SlideViewState: the saved status-bar appearance, the
 * container and the close listener.
 */
package ui.slide;

import viewcompat.ApiLevel26InsetsController;
import viewcompat.ApiLevel30InsetsController;
import viewcompat.ApiLevel35InsetsController;
import viewcompat.BaseInsetsController;

import slidestate.SlideViewState;

import statusbar.StatusBarHolder;

import app.member.entry.TagListener;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.activity.result.b_2;

import com.ou.android.customui.slide.SlideTouchView;

public final class SlideHideTask implements Runnable {
    public final int mode;
    public final SlideTouchView slideView;

    public SlideHideTask(SlideTouchView slideTouchView, int i) {
        this.mode = i;
        this.slideView = slideTouchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.slideView.cancelPending();
                return;
            default:
                SlideTouchView slideTouchView2 = this.slideView;
                // 8 is View.GONE, so the view also stops taking layout space.
                slideTouchView2.setVisibility(8);
                slideTouchView2.showing = false;
                SlideCallback slideTag = slideTouchView2.slideTag;
                if (slideTag != null) {
                    SlideViewState slideViewState = (SlideViewState) ((TagListener) slideTag).target;
                    StatusBarHolder statusBarHolder = (StatusBarHolder) slideViewState.barState;
                    if (statusBarHolder != null) {
                        Boolean bool = statusBarHolder.lightStatus;
                        // A null lightStatus means no appearance was saved, so the status bar is
                        // left alone.
                        if (bool != null) {
                            boolean booleanValue = bool.booleanValue();
                            View view = statusBarHolder.view;
                            Window window = statusBarHolder.window;
                            if (view != null && window != null) {
                                // Picks the controller for the running API level: 35 and up, 30 to
                                // 34, 26 to 29, or the base one; on API 33 the level-30 controller
                                // is used.
                                int i = Build.VERSION.SDK_INT;
                                (i >= 35 ? new ApiLevel35InsetsController(window) : i >= 30 ? new ApiLevel30InsetsController(window) : i >= 26 ? new ApiLevel26InsetsController(window) : new BaseInsetsController(window)).setAppearanceLightStatusBars(booleanValue);
                            }
                            // Cleared even when view or window is null, so a saved value is
                            // applied at most once.
                            statusBarHolder.lightStatus = null;
                        }
                    }
                    RelativeLayout relativeLayout = (RelativeLayout) slideViewState.container;
                    if (relativeLayout != null) {
                        b_2.O(relativeLayout, true);
                    }
                    SlideStateListener slideStateListener = (SlideStateListener) slideViewState.listener;
                    // onSlideClose runs last, after the status bar and container are handled.
                    if (slideStateListener != null) {
                        slideStateListener.onSlideClose(slideViewState);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
