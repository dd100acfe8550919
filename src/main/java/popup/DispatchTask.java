/*
 * Runs one of two jobs on target, chosen by kind. Kind 0 records the top of a BubbleDialog's
 * activity visible display frame in the dialog's visibleTop. Any other kind loops over the queue d
 * of a j_2 under that object's lock, removing at most one entry per pass and waiting between
 * passes until a pass finds nothing to count.
 */
package popup;

import android.app.Activity;
import android.graphics.Rect;

import java.util.ArrayDeque;

import w6.j_2;
import x6.c_2;
import net.ralmero.b_2;

public final class DispatchTask implements Runnable {
	public final int kind;
	public final Object target;

	public final void run() {
		switch (kind) {
			case 0:
				BubbleDialog dialog = (BubbleDialog) target;
				// The frame top comes from the activity's decor view, not from the dialog's own
				// window.
				Activity activity = dialog.activity;
				Rect visibleFrame = new Rect();
				activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
				dialog.visibleTop = visibleFrame.top;
				return;
			default:
				while (true) {
					j_2 dispatcher = (j_2) target;
					long now = System.nanoTime();
					long waitTime;
					b_2 evicted = null;
					synchronized (dispatcher) {
						b_2 expired = null;
						long longestIdle = Long.MIN_VALUE;
						int readyCount = 0;
						int pendingCount = 0;
						// Entries for which a returns a positive value are counted as pending;
						// among the rest, the one with the largest now minus o is kept.
						for (b_2 queuedJob : (ArrayDeque<b_2>) dispatcher.d) {
							if (dispatcher.a(queuedJob, now) > 0) {
								pendingCount++;
								continue;
							}
							readyCount++;
							long idle = now - queuedJob.o;
							if (idle > longestIdle) {
								expired = queuedJob;
								longestIdle = idle;
							}
						}
						long keepAliveNanos = dispatcher.b;
						// Under the idle limit b, and with no more ready entries than a, the pass
						// waits instead of removing: for the remaining time, for a full b, or not
						// at all, with f cleared when nothing was counted.
						if (longestIdle < keepAliveNanos && readyCount <= dispatcher.a) {
							if (readyCount > 0) {
								waitTime = keepAliveNanos - longestIdle;
							} else if (pendingCount > 0) {
								waitTime = keepAliveNanos;
							} else {
								dispatcher.f = false;
								waitTime = -1L;
							}
						} else {
							// Otherwise the longest-idle entry is removed and the loop runs again
							// at once.
							dispatcher.d.remove(expired);
							evicted = expired;
							waitTime = 0L;
						}
					}
					if (evicted != null) {
						// This is called outside the lock, after the entry has left the queue.
						c_2.f(evicted.e);
					}
					if (waitTime == -1L) {
						return;
					}
					if (waitTime > 0L) {
						// Example: a wait of 2,500,000 ns becomes 2 ms plus 500,000 ns, the split
						// that Object.wait takes.
						long waitMillis = waitTime / 1000000L;
						long waitNanos = waitTime - 1000000L * waitMillis;
						synchronized (dispatcher) {
							try {
								dispatcher.wait(waitMillis, (int) waitNanos);
							} catch (InterruptedException e) {
								// an interrupted wait just runs the next pass early
							}
						}
					}
				}
		}
	}

	public DispatchTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
