/*
 * Runs one of two actions on a SlideTouchView. Mode 0 starts the slide. Any other mode hides the
 * view and restores the scope's saved status bar appearance once. It then calls a_2.z0 on the root
 * layout and notifies the scope's SlideCallback of the dismissal.
 */
package app.slide;

import insets.Api26InsetsController;
import insets.Api30InsetsController;
import insets.Api35InsetsController;
import insets.LegacyInsetsController;
import scope.ActivityScope;
import app.edgetoedge.EdgeToEdgeDelegate;
import listeners.AdapterListener;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.ou.android.customui.slide.SlideTouchView;

public final class SlideDismissTask implements Runnable {
    public final int mode;
    public final SlideTouchView view;

    public SlideDismissTask(SlideTouchView slideTouchView, int n2) {
        this.mode = n2;
        this.view = slideTouchView;
    }

    @Override
    public final void run() {
        // Only 0 means start; every other mode value takes the dismiss path.
        switch (this.mode) {
            case 0:
                this.view.startSlide();
                return;
            default: {
                SlideTouchView slideTouchView = this.view;
                slideTouchView.setVisibility(8);
                slideTouchView.showing = false;
                SlideTouchState slideTouchState = slideTouchView.touchState;
                if (slideTouchState != null) {
                    // The touch state must be an AdapterListener whose owner is an ActivityScope,
                    // or these casts throw ClassCastException.
                    ActivityScope activityScope = (ActivityScope) ((AdapterListener) slideTouchState).owner;
                    EdgeToEdgeDelegate delegate = (EdgeToEdgeDelegate) activityScope.edgeToEdge;
                    if (delegate != null) {
                        Boolean lightStatusBar = delegate.lightStatusBar;
                        if (lightStatusBar != null) {
                            // restore the saved status bar appearance
                            boolean bl = lightStatusBar;
                            View target = delegate.target;
                            Window window = delegate.window;
                            if (target != null && window != null) {
                                // Picks the newest controller the device supports; for example,
                                // SDK 33 fails the 35 check and passes the 30 check, so
                                // Api30InsetsController is used.
                                int n2 = Build.VERSION.SDK_INT;
                                (n2 >= 35 ? new Api35InsetsController(window)
                                        : n2 >= 30 ? new Api30InsetsController(window)
                                        : n2 >= 26 ? new Api26InsetsController(window)
                                        : new LegacyInsetsController(window)).A(bl);
                            }
                            // Cleared even when target or window is null, so the saved value is
                            // applied at most once and later dismissals leave the status bar
                            // alone.
                            delegate.lightStatusBar = null;
                        }
                    }
                    RelativeLayout rootLayout = (RelativeLayout) activityScope.rootLayout;
                    if (rootLayout != null) {
                        android.support.v4.media.session.a_2.z0(rootLayout, true);
                    }
                    // The callback runs last, after the view is hidden and the status bar is
                    // restored, so it sees the final state.
                    SlideCallback slideCallback = (SlideCallback) activityScope.listener;
                    if (slideCallback != null) {
                        slideCallback.onDismissed(activityScope);
                    }
                }
                return;
            }
        }
    }
}
