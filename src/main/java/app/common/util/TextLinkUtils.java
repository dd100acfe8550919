package app.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import h6.l_2;

/**
 * Makes parts of a text view's text tappable links.
 */
public final class TextLinkUtils {
    private TextLinkUtils() {
    }

    /**
     * Every place in the view's text where one of texts occurs becomes a link; a tap hands that
     * text to onClick. Texts that do not occur are skipped.
     */
    public static void setClickableTexts(TextView view, List<String> texts, l_2 onClick) {
        CharSequence current = view.getText();
        SpannableString spannable = new SpannableString(current != null ? current : "");
        String plain = spannable.toString();
        for (String text : texts) {
            if (text == null || text.isEmpty()) {
                continue;
            }
            int start = plain.indexOf(text);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClick.i(text);
                    }
                }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = plain.indexOf(text, start + text.length());
            }
        }
        view.setText(spannable);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
