/*
 * Redraws a StrokerSurfaceView frame on a handler thread, reposting itself every 16 ms for as long
 * as the view's pendingTask is this instance. A frame is drawn only when the view's progress
 * differs from the last value drawn.
 */
package stroke;

import android.graphics.Canvas;
import android.os.Handler;

import com.ou.android.network.AppUtil;
import com.ou.wc.managers.stroker.StrokerSurfaceView;

public final class DrawLoop implements Runnable {
	public final Handler handler;
	public float lastScale;
	public final StrokerSurfaceView view;

	public DrawLoop(StrokerSurfaceView view, Handler handler) {
		this.view = view;
		this.handler = handler;
		// Starting at -1 makes the first pass draw unless progress is exactly -1.
		this.lastScale = -1.0F;
	}

	public final void run() {
		StrokerSurfaceView view = this.view;
		if (view.pendingTask == this) {
			float progress = view.progress;
			try {
				if (this.lastScale != progress) {
					Canvas canvas = view.getHolder().lockCanvas();
					try {
						// Checked again after locking, since the view may have replaced its
						// pending task in the meantime.
						if (view.pendingTask == this) {
							StrokerSurfaceView.drawStrokeFrame(view, canvas);
						}
					} finally {
						view.canvas = null;
						if (canvas != null) {
							view.getHolder().unlockCanvasAndPost(canvas);
						}
					}
					// Recorded only after a draw completes without throwing, so a failed frame is
					// tried again on the next pass.
					this.lastScale = progress;
				}
			} catch (Exception throwable) {
				throwable.printStackTrace();
				String message = throwable.getMessage();
				if (message != null) {
					AppUtil.logDebugTag(message);
				}
			} finally {
				// Replacing pendingTask is what stops the loop; a thrown exception does not.
				if (view.pendingTask == this) {
					this.handler.postDelayed(this, 16L);
				}
			}
		}
	}
}
