package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

/**
 * A small popup on a coloured background holding one content view (the cards screen's recording
 * view). A tap on the popup goes to onPopupMenuClickListener (a View.OnClickListener, which gets
 * the content view, or a Function0); a tap outside closes it.
 */
public final class Tooltip {
    public final View contentView;
    public final PopupWindow window;
    public Object onPopupMenuClickListener;

    public Tooltip(View contentView, Context context, int backgroundColor) {
        this.contentView = contentView;
        FrameLayout frame = new FrameLayout(context);
        frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.setOnClickListener(v -> clicked());
        this.window = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setOutsideTouchable(true);
    }

    private void clicked() {
        Object listener = onPopupMenuClickListener;
        if (listener instanceof View.OnClickListener) {
            ((View.OnClickListener) listener).onClick(contentView);
        } else if (listener instanceof Function0) {
            ((Function0) listener).invoke();
        }
    }
}
