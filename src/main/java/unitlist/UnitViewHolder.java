package unitlist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.section.SimpleViewHolder;

import com.ou.wc.R;

/**
 * Views of one unit row. UnitAdapter binds lianButton to action 0, xieButton to 1 and printButton
 * to 2.
 */
public final class UnitViewHolder extends SimpleViewHolder {
    public final ImageButton lianButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageButton xieButton;
    public final ImageButton printButton;

    public UnitViewHolder(View itemView) {
        super(itemView);
        // Each ID must exist in the inflated row layout, or the field is null.
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.subtitle);
        lianButton = itemView.findViewById(R.id.btn_lian);
        xieButton = itemView.findViewById(R.id.btn_xie);
        printButton = itemView.findViewById(R.id.btn_print);
    }

    /** Lets go of the practice button's pressed state once its click is handled. */
    public final void resetState() {
        lianButton.setPressed(false);
    }

    /** Redraws the practice button for its current state. */
    public final void updateState() {
        lianButton.refreshDrawableState();
    }
}
