package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import popup.BubbleDialog;

/**
 * Touches on a bubble dialog's window: a touch outside the window's content (or outside the
 * screen width) closes the dialog; touches inside go on to the content.
 */
public final class TouchListener implements View.OnTouchListener {
    public final BubbleDialog dialog;
    public final WindowManager.LayoutParams attributes;
    public final int screenWidth;

    public TouchListener(BubbleDialog dialog, WindowManager.LayoutParams attributes, int screenWidth) {
        this.dialog = dialog;
        this.attributes = attributes;
        this.screenWidth = screenWidth;
    }

    @Override
    public final boolean onTouch(View decor, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_OUTSIDE) {
            this.dialog.dismiss();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            boolean outside = x < 0 || y < 0 || x >= decor.getWidth() || y >= decor.getHeight()
                    || event.getRawX() >= this.screenWidth;
            if (outside) {
                this.dialog.dismiss();
                return true;
            }
        }
        return false;
    }
}
