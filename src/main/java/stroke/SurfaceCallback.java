/*
 * Starts and stops a StrokerSurfaceView's DrawLoop as its surface comes and goes. On creation it
 * calls cancelPending, creates the DrawHandlerThread and its handler while none exists, then makes
 * a new DrawLoop the pending task and posts it. On destruction it calls cancelPending; a size
 * change only checks the holder.
 */
package stroke;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceCallback implements SurfaceHolder.Callback {
	public final StrokerSurfaceView view;

	public SurfaceCallback(StrokerSurfaceView view) {
		this.view = view;
	}

	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		Intrinsics.checkNotNullParameter(holder, "holder");
	}

	public final void surfaceCreated(SurfaceHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		StrokerSurfaceView view = this.view;
		int initialIndex = StrokerSurfaceView.INITIAL_INDEX;
		view.cancelPending();
		if (view.handlerThread == null) {
			HandlerThread thread = new HandlerThread("DrawHandlerThread");
			thread.start();
			view.handlerThread = thread;
			// Later surfaces reuse this thread and handler.
			view.handler = new Handler(thread.getLooper());
		}
		Handler handler = view.handler;
		if (handler == null) {
			return;
		}
		DrawLoop task = new DrawLoop(view, handler);
		view.pendingTask = task;
		handler.post(task);
	}

	public final void surfaceDestroyed(SurfaceHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		int initialIndex = StrokerSurfaceView.INITIAL_INDEX;
		this.view.cancelPending();
	}
}
