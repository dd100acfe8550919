package listeners;

import com.xujiaji.happybubble.BubbleLayout;

import popup.BubbleDialog;

/**
 * A listener that only carries its owner, the mode saying whose it is: 2 the favorites list's
 * adapter listener, 4 the pay slide of the WeChat member screen, 7 the memo list's adapter
 * listener, 8 the recordings list's adapter listener (the list's delete buttons read the owning
 * screen from it), 13 the bubble dialog's edge listener (a tap beside the bubble closes a cancelable dialog), 9 the slide overlay's
 * touch state (owner the overlay's ActivityScope, read back when the panel has slid out).
 */
public class AdapterListener implements BubbleLayout.OnClickEdgeListener, app.slide.SlideTouchState {
    public final int mode;
    public final Object owner;

    public AdapterListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void edge() {
        if (this.mode == 13) {
            BubbleDialog dialog = (BubbleDialog) this.owner;
            if (dialog.cancelable) {
                dialog.dismiss();
            }
        }
    }
}
