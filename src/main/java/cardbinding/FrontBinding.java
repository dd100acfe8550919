package cardbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one face of a word card (the front or the back layout): the card, the container the
 * face's content is added to, and the picture shown on Chinese words.
 */
public final class FrontBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    /** The same picture view; the card task names it image. */
    public final ImageView image;
    public final RelativeLayout container;
    public final CardView cardView;
    /** 1 for the front face, 0 for the back. */
    public final int face;

    public FrontBinding(ConstraintLayout root, ImageView imageView, RelativeLayout container, CardView cardView, int face) {
        this.root = root;
        this.imageView = imageView;
        this.image = imageView;
        this.container = container;
        this.cardView = cardView;
        this.face = face;
    }
}
