/* Stand-in for androidx.cardview.widget.CardView: a FrameLayout with a rounded, elevated background; c = the shadow
 * insets, d = the content padding, a(card, l, t, r, b) = set the padding the children are laid out in. */
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect c = new Rect();
    public final Rect d = new Rect();
    private final GradientDrawable background = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setColor(Color.WHITE);
        background.setCornerRadius(2 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setElevation(2 * getResources().getDisplayMetrics().density);
    }

    /** Sets the padding the children are laid out in (content padding plus shadow insets). */
    public static void a(CardView card, int left, int top, int right, int bottom) {
        card.setPadding(left, top, right, bottom);
    }
}
