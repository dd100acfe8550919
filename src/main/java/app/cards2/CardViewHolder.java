/*
 * Holds the views of one card row, the card the row is bound to, and the animator that may be
 * filling its content field. cancelAnimation and saveToItem move data between the views and the
 * bound CardItem. setContentText is the path for changing the content field from code, and it
 * marks that change with updatingText.
 */
package app.cards2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ou.android.customui.flip.FlipView;
import com.ou.wc.R;

import app.section.SimpleViewHolder;

public final class CardViewHolder extends SimpleViewHolder {
    public static final int DEFAULT_VALUE;
    /**
     * Non-null while a note animation runs; cancelAnimation and the animator's end listener reset
     * it to null.
     */
    public ValueAnimator animator;
    public final Button leftButton;
    public final Button rightButton;
    public final FlipView flipView;
    public final TextView contentView;
    public final TextView titleView;
    public CardTextWatcher watcher;
    /**
     * May be null and changes as the row is recycled, so listeners compare it by identity before
     * acting.
     */
    public CardItem item;
    public boolean updatingText;
    public CardTextWatcher textWatcher;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardViewHolder(final View view) {
        super(view);
        this.flipView = (FlipView) view.findViewById(R.id.flip_view);
        this.titleView = ((TextView) view.findViewById(R.id.txt_title));
        this.contentView = ((TextView) view.findViewById(R.id.txt_content));
        this.leftButton = (Button) view.findViewById(R.id.btn_left);
        this.rightButton = (Button) view.findViewById(R.id.btn_right);
    }

    /**
     * The field is cleared before the listeners are removed and the animator cancelled, so no end
     * listener fires and later calls see no running animation. With b true, the content field is
     * reset to the bound item's note, or to null if no item is bound. With no animator running,
     * nothing happens, including no reset.
     */
    public final void cancelAnimation(boolean b) {
        final ValueAnimator animator = this.animator;
        if (animator != null) {
            this.animator = null;
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            if (b) {
                String value = null;
                final CardItem item = this.item;
                if (item != null) {
                    value = item.note;
                }
                this.setContentText(value);
            }
        }
    }

    /**
     * Cancelling first with restore puts the complete note back in the field, so a half-played
     * animation is not saved as a cut-off note. The title and content text are then copied into
     * the item; with no bound item nothing is written.
     */
    public final void saveToItem() {
        this.cancelAnimation(true);
        final CardItem item = this.item;
        String text = null;
        if (item != null) {
            CharSequence text2;
            if ((text2 = this.titleView.getText()) != null) {
                text2 = text2.toString();
            } else {
                text2 = null;
            }
            item.text = (String) text2;
        }
        final CardItem item2 = this.item;
        if (item2 != null) {
            final CharSequence text3 = this.contentView.getText();
            if (text3 != null) {
                text = text3.toString();
            }
            item2.note = text;
        }
    }

    public final void setContentText(String charSequence) {
        // The flag is true only while setText runs; finally clears it even if setText throws.
        this.updatingText = true;
        try {
            this.contentView.setText((CharSequence) charSequence);
        } finally {
            this.updatingText = false;
        }
    }
}
