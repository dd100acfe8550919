package cardhelpers;

import android.view.View;
import android.view.ViewParent;

/**
 * The top panel of the pinyin/English card face: when the panel's height changes (its lines were
 * sized or filled), the card around it is laid out again so the lines below move with it.
 */
public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View panel, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (bottom - top == oldBottom - oldTop) {
            return;
        }
        ViewParent parent = panel.getParent();
        if (parent instanceof View) {
            ((View) parent).requestLayout();
        }
    }
}
