package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ou.wc.managers.stroker.StrokerSurfaceView;

/**
 * Views of the one-character card face (layout card_sub_one): the stroke animation and the text
 * shown in its place when there is no stroke data.
 */
public final class CardSubOneBinding {
    public final ConstraintLayout rootView;
    public final StrokerSurfaceView strokeView;
    public final TextView textView;

    public CardSubOneBinding(ConstraintLayout rootView, StrokerSurfaceView strokeView, TextView textView) {
        this.rootView = rootView;
        this.strokeView = strokeView;
        this.textView = textView;
    }
}
