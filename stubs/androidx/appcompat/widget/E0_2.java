/* Stand-in for androidx.appcompat.widget.TooltipCompatHandler (R8-renamed E0_2): new(text, anchor) makes the anchor
 * show the text in a popup on long click; j = the handler showing, k = the pending one, a = the anchor, a() = hide,
 * b(handler) = setPendingHandler. */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class E0_2 implements View.OnLongClickListener, View.OnAttachStateChangeListener {
    public static E0_2 j;
    public static E0_2 k;
    public final View a;
    private final CharSequence text;
    private PopupWindow popup;

    public E0_2(CharSequence text, View anchor) {
        this.a = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    /** setPendingHandler */
    public static void b(E0_2 handler) {
        k = handler;
    }

    @Override
    public boolean onLongClick(View v) {
        if (j != null) {
            j.a();
        }
        j = this;
        TextView content = new TextView(a.getContext());
        content.setText(text);
        popup = new PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        a.addOnAttachStateChangeListener(this);
        if (a.isAttachedToWindow()) {
            popup.showAsDropDown(a);
        }
        return true;
    }

    /** hide */
    public void a() {
        if (j == this) {
            j = null;
            if (popup != null) {
                popup.dismiss();
                popup = null;
            }
            a.removeOnAttachStateChangeListener(this);
        }
        if (k == this) {
            b(null);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        a();
    }
}
