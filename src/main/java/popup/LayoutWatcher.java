/*
 * Listens for global layout on a BubbleDialog's bubble and calls updatePosition only when the
 * bubble's measured width or height differs from the last recorded pair, which starts at 0 by 0.
 */
package popup;

import android.view.ViewTreeObserver;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
	public int lastHeight;
	public int lastWidth;
	public final BubbleDialog dialog;

	public LayoutWatcher(BubbleDialog dialog) {
		this.dialog = dialog;
	}

	public final void onGlobalLayout() {
		int width = this.lastWidth;
		BubbleDialog bubbleDialog = this.dialog;
		if (width != bubbleDialog.bubbleLayout.getMeasuredWidth()
				|| this.lastHeight != bubbleDialog.bubbleLayout.getMeasuredHeight()) {
			bubbleDialog.updatePosition();
			this.lastWidth = bubbleDialog.bubbleLayout.getMeasuredWidth();
			this.lastHeight = bubbleDialog.bubbleLayout.getMeasuredHeight();
		}
	}
}
