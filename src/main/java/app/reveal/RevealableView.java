package app.reveal;

import android.graphics.drawable.Drawable;

/**
 * A view that can be shown or hidden with a circular reveal: it keeps its reveal state and may draw
 * from a cache and with an overlay while the reveal runs.
 */
public interface RevealableView {
    void buildRevealCache();

    void destroyRevealCache();

    RevealState getRevealInfo();

    void setRevealInfo(RevealState revealInfo);

    void setCircularRevealOverlayDrawable(Drawable drawable);
}
