/*
 * The contract for views that draw a circular reveal: building and clearing a draw cache around
 * drawReveal, reveal geometry, scrim color, opacity and an overlay drawable.
 */
package reveal;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {
    void buildRevealCache();

    void drawReveal(Canvas canvas);

    void clearRevealCache();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    boolean isRevealOpaque();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(RevealInfo revealInfo);
}
