/*
 * Shows a ListPickerView inside a BubbleLayout placed beside an anchor rectangle, with the
 * bubble's pointer aimed at the anchor. The caller fills the public fields before the dialog is
 * created. onCreate wraps the picker, then runs chooseSide to pick a side from preferredSides and
 * the room around the anchor, applyLookSide to turn the pointer, a measure pass, and
 * updatePosition to set the window's x, y and the pointer offset. A LayoutWatcher repeats
 * updatePosition when the bubble's size changes, and dismiss removes it. When cancelable, touches
 * outside the decor view cancel the dialog.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ou.android.customui.poppicker.listpicker.ListPickerView;
import com.xujiaji.happybubble.BubbleLayout;

import common.PropertyTypeResolver;
import listeners.AdapterListener;
import app.util2.UiUtils;

public final class BubbleDialog extends Dialog {
	public BubbleLayout bubbleLayout;
	public boolean cancelable;
	public Activity activity;
	/**
	 * Anchor position as [x, y], read as index 0 and 1; the room around the anchor and every
	 * window offset are derived from it.
	 */
	public int[] anchorLocation;
	/**
	 * Only its width and height are read; when it is null, neither chooseSide nor updatePosition
	 * does anything.
	 */
	public Rect anchorRect;
	/**
	 * chooseSide sets 1, 2, 3 or 4 when the room left of, above, right of or below the anchor is
	 * larger than the picker.
	 */
	public int position;
	/**
	 * Sides to try in order; a zero entry counts as empty and ends the scan in chooseSide.
	 */
	public int[] preferredSides;
	public int xOffset;
	public int yOffset;
	public int margin;
	public int width;
	public int height;
	public ListPickerView listPicker;
	/**
	 * Top of the activity's visible display frame, written by DispatchTask kind 0 and subtracted
	 * from most y values in updatePosition.
	 */
	public int visibleTop;
	public LayoutWatcher layoutListener;

	/**
	 * Sets the window size, the bubble margins, the window x and y and the pointer offset along
	 * the bubble edge; it reads the bubble's measured size, so the bubble must be measured first.
	 */
	public final void updatePosition() {
		if (this.anchorRect != null) {
			Window window = getWindow();
			if (window != null) {
				window.setGravity(51);
				WindowManager.LayoutParams params = window.getAttributes();
				if (this.width != 0) {
					params.width = this.width;
				}
				if (this.height != 0) {
					params.height = this.height;
				}
				// The margin goes on the left and right for positions 2 and 4, and on the top and
				// bottom otherwise.
				if (this.margin != 0) {
					FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.bubbleLayout.getLayoutParams();
					if (this.position == 2 || this.position == 4) {
						layoutParams.rightMargin = layoutParams.leftMargin = this.margin;
					} else {
						layoutParams.bottomMargin = layoutParams.topMargin = this.margin;
					}
					this.bubbleLayout.setLayoutParams(layoutParams);
				}
				int i = PropertyTypeResolver.sideIndexOf(this.position);
				int[] location = this.anchorLocation;
				if (i == 1 || i == 3) {
					// Above or below the anchor: centre horizontally on it
					int anchorX = location[0];
					// Example: anchor x 200, anchor width 100, bubble width 300 and xOffset 0 give
					// x = 50 + 200 - 150 = 100.
					params.x = anchorRect.width()/2 + anchorX - bubbleLayout.getMeasuredWidth()/2 + xOffset;

					// A width of -1 (match parent) with a margin means the bubble's left edge sits
					// at the margin, so the pointer is measured from there.
					if (margin != 0 && width == -1) {
						BubbleLayout layout = bubbleLayout;
						int targetX = location[0] - margin;
						layout.setLookPosition(anchorRect.width()/2 + targetX - layout.getLookWidth()/2);
					} else if (params.x <= 0) {
						BubbleLayout layout = bubbleLayout;
						int targetX = location[0];
						layout.setLookPosition(anchorRect.width()/2 + targetX - layout.getLookWidth()/2);
					} else if (bubbleLayout.getMeasuredWidth() + params.x > UiUtils.getScreenSize(getContext())[0]) {
						BubbleLayout layout = bubbleLayout;
						int targetX = location[0] - (UiUtils.getScreenSize(getContext())[0]
								- bubbleLayout.getMeasuredWidth());
						layout.setLookPosition(anchorRect.width()/2 + targetX - layout.getLookWidth()/2);
					} else {
						// Otherwise the pointer sits at the anchor's centre, measured from the
						// bubble's left edge; with the example above it is 50 + (200 - 100) -
						// lookWidth / 2.
						BubbleLayout layout = bubbleLayout;
						int targetX = location[0] - params.x;
						layout.setLookPosition(anchorRect.width()/2 + targetX - layout.getLookWidth()/2);
					}
					// Position 4 puts the bubble's top at the anchor's bottom; any other code in
					// this branch puts the bubble's bottom at the anchor's top.
					if (position == 4) {
						int anchorY = location[1];
						params.y = anchorRect.height() + anchorY + yOffset - visibleTop;
					} else {
						int anchorY = location[1];
						params.y = anchorY - bubbleLayout.getMeasuredHeight() + yOffset - visibleTop;
					}
					bubbleLayout.invalidate();
					window.setAttributes(params);
					return;
				}
				if (i == 0 || i == 2) {
					// Left or right of the anchor: centre vertically on it
					int anchorY = location[1] + yOffset;
					// Example: anchor y 500, anchor height 80, bubble height 200, with yOffset and
					// visibleTop at 0, give y = 40 + 500 - 100 = 440.
					params.y = anchorRect.height()/2 + anchorY - bubbleLayout.getMeasuredHeight()/2 - visibleTop;

					// The same pointer cases as the horizontal branch, now along the y axis, with
					// a height of -1 marking a bubble inset by the margin.
					if (margin != 0 && height == -1) {
						BubbleLayout curBubble = bubbleLayout;
						int targetY = location[1] - margin;
						curBubble.setLookPosition(anchorRect.height()/2 + targetY
								- curBubble.getLookWidth()/2 - visibleTop);
					} else if (params.y <= 0) {
						BubbleLayout curBubble = bubbleLayout;
						int targetY = location[1];
						curBubble.setLookPosition(anchorRect.height()/2 + targetY
								- curBubble.getLookWidth()/2 - visibleTop);
					} else if (bubbleLayout.getMeasuredHeight() + params.y > UiUtils.getScreenSize(getContext())[1]) {
						BubbleLayout curBubble = bubbleLayout;
						int targetY = location[1] - (UiUtils.getScreenSize(getContext())[1]
								- bubbleLayout.getMeasuredHeight());
						curBubble.setLookPosition(anchorRect.height()/2 + targetY
								- curBubble.getLookWidth()/2);
					} else {
						BubbleLayout curBubble = bubbleLayout;
						int targetY = location[1] - params.y;
						curBubble.setLookPosition(anchorRect.height()/2 + targetY
								- curBubble.getLookWidth()/2 - visibleTop);
					}

					// Position 3 puts the bubble's left edge at the anchor's right edge; otherwise
					// the bubble's right edge meets the anchor's left edge.
					if (position == 3) {
						int anchorX = location[0];
						params.x = anchorRect.width() + anchorX + xOffset;
					} else {
						params.x = location[0] - bubbleLayout.getMeasuredWidth() + xOffset;
					}

					bubbleLayout.invalidate();
					window.setAttributes(params);
					return;
				}

				// For a side index outside 0 to 3, only the size settings reach the window.
				bubbleLayout.invalidate();
				window.setAttributes(params);
			}
		}
	}

	/**
	 * Sets position from preferredSides by the room around the anchor; it changes nothing when the
	 * anchor is null or every preferred entry is zero.
	 */
	public final void chooseSide() {
		if (anchorRect != null) {
			int[] preferred = preferredSides;
			int prefCount = 0;

			for (int side : preferred) {
				if (side != 0) prefCount++;
			}

			if (prefCount > 0) {
				int[] distances = new int[4];
				int[] anchor = anchorLocation;

				// Room to the left, above, to the right and below the anchor, worked out from the
				// anchor location and the screen size.
				distances[0] = anchor[0];
				distances[1] = anchor[1];
				distances[2] = UiUtils.getScreenSize(getContext())[0] - anchor[0] - anchorRect.width();
				distances[3] = UiUtils.getScreenSize(getContext())[1] - anchor[1] - anchorRect.height();

				boolean hasValid = false;
				for (int side : preferredSides) {
					if (side != 0) {
						hasValid = true;
						break;
					}
				}

				if (hasValid) {
					// Measuring with zero specs lets the picker report its unconstrained size for
					// the fit checks below.
					listPicker.measure(0, 0);
					int[] candidates = preferredSides;

					for (int side : candidates) {
						// A zero entry stops the scan and leaves position as it was.
						if (side == 0) return;

						int index = PropertyTypeResolver.sideIndexOf(side);
						// Example: for index 0 with the anchor at x 40 and a picker 200 wide, 40
						// is not more than 200, so the next candidate is tried.
						if (index == 0) {
							if (distances[0] > listPicker.getMeasuredWidth()) {
								position = 1;
								return;
							}
						} else if (index == 1) {
							if (distances[1] > listPicker.getMeasuredHeight()) {
								position = 2;
								return;
							}
						} else if (index == 2) {
							if (distances[2] > listPicker.getMeasuredWidth()) {
								position = 3;
								return;
							}
						} else if (index == 3) {
							if (distances[3] > listPicker.getMeasuredHeight()) {
								position = 4;
								return;
							}
						}
					}

					// When no candidate fits, the first preferred entry is used as it is.
					position = candidates[0];
				} else {
					int max = 0;
					for (int dist : distances) {
						if (dist > max) max = dist;
					}

					if (max == distances[0]) {
						position = 1;
					} else if (max == distances[1]) {
						position = 2;
					} else if (max == distances[2]) {
						position = 3;
					} else if (max == distances[3]) {
						position = 4;
					}
				}
			}
		}
	}

	/**
	 * Aims the pointer by side index: 0 gives RIGHT, 1 BOTTOM, 2 LEFT and 3 TOP; any other index
	 * leaves the pointer unchanged.
	 */
	public final void applyLookSide() {
		int index = PropertyTypeResolver.sideIndexOf(position);

		if (index == 0) {
			// RIGHT
			bubbleLayout.setLook(Side.RIGHT);
		} else if (index != 1) {
			if (index != 2) {
				if (index == 3) {
					// TOP
					bubbleLayout.setLook(Side.TOP);
				}
			} else {
				// LEFT
				bubbleLayout.setLook(Side.LEFT);
			}
		} else {
			// BOTTOM
			bubbleLayout.setLook(Side.BOTTOM);
		}

		bubbleLayout.b();
	}

	public BubbleDialog(android.content.Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public void dismiss() {
		// Removes the watcher added in onCreate so size changes after dismissal no longer move the
		// window.
		BubbleLayout layout = this.bubbleLayout;

		if (layout != null) {
			layout.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
		}

		super.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters: the side is chosen before the pointer is set, and the bubble is
		// measured before updatePosition reads its size.
		super.onCreate(savedInstanceState);

		// A bubble layout set beforehand is reused; otherwise one is created here.
		if (this.bubbleLayout == null) {
			this.bubbleLayout = new BubbleLayout(getContext(), null);
		}

		ListPickerView picker = this.listPicker;
		if (picker != null) {
			this.bubbleLayout.addView(picker);
		}

		setContentView(this.bubbleLayout);

		Window window = getWindow();
		if (window == null) {
			return;
		}

		// Both dimensions wrap content; updatePosition replaces them with width and height when
		// those are nonzero.
		window.setLayout(-2, -2);

		chooseSide();
		applyLookSide();

		this.bubbleLayout.measure(0, 0);

		updatePosition();

		// The watcher repeats the placement whenever the bubble's measured size changes after a
		// layout pass.
		this.layoutListener = new LayoutWatcher(this);

		this.bubbleLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

		this.bubbleLayout.setOnClickEdgeListener(new AdapterListener(13, this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Window window = getWindow();
		if (window == null) {
			return false;
		}

		View decor = window.getDecorView();

		if (this.cancelable && isShowing()) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			if (x > 0 && y > 0 && x <= decor.getWidth() && y <= decor.getHeight()) {
				return false;
			}

			cancel();
			return true;
		}

		return false;
	}

	@Override
	public void setCancelable(boolean cancelable) {
		super.setCancelable(cancelable);
		// Keeps its own copy of the flag because onTouchEvent checks it.
		this.cancelable = cancelable;
	}
}
