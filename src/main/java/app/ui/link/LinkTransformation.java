package app.ui.link;

import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import h6.l_2;

/**
 * How a dialog message with links is shown. Kind 0 makes each link of the text tappable: a tap
 * hands the link's address to the handler instead of opening it. Kind 2 wraps the transformation
 * set before it and hands on to it.
 */
public final class LinkTransformation implements TransformationMethod {
    public final int kind;
    public final Object target;

    public LinkTransformation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (kind == 2) {
            TransformationMethod inner = (TransformationMethod) target;
            return inner != null ? inner.getTransformation(source, view) : source;
        }
        if (!(source instanceof Spanned)) {
            return source;
        }
        Spanned spanned = (Spanned) source;
        URLSpan[] links = spanned.getSpans(0, spanned.length(), URLSpan.class);
        if (links.length == 0) {
            return source;
        }
        SpannableString result = new SpannableString(source);
        l_2 handler = (l_2) target;
        for (URLSpan link : links) {
            int start = spanned.getSpanStart(link);
            int end = spanned.getSpanEnd(link);
            int flags = spanned.getSpanFlags(link);
            String url = link.getURL();
            result.removeSpan(link);
            result.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    handler.i(url);
                }
            }, start, end, flags);
        }
        return result;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (kind == 2 && target != null) {
            ((TransformationMethod) target).onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
