package util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.support.util.AppUtils;

import com.ou.wc.R;

import dictionary.BookDao;

import java.util.List;

/**
 * App context, the selected book, the loading indicator and word highlighting.
 */
public final class AppHelper {
    private AppHelper() {
    }

    public static Context getAppContext() {
        return app.util2.AppHelper.getAppContext();
    }

    /** The database of the selected book. */
    public static BookDao getCachedRepository() {
        return app.util2.AppHelper.getCachedRepository();
    }

    /** Shows a spinner with the message over the activity, replacing any earlier one. */
    public static void showLoading(Activity activity, String message) {
        ProgressDialog previous = AppUtils.progressDialog;
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();
        AppUtils.progressDialog = dialog;
    }

    /** Hides the spinner showLoading put up, if one is showing. */
    public static void dismissLoading() {
        ProgressDialog dialog = AppUtils.progressDialog;
        AppUtils.progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Colours every occurrence of each word in the view's text (letter case ignored), e.g. the
     * card's word inside its example sentence. Null or empty words are skipped.
     */
    public static void highlightWords(TextView view, List<String> words) {
        CharSequence text = view.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        String plain = text.toString();
        SpannableString spannable = new SpannableString(text);
        int color = view.getContext().getColor(R.color.primary);
        for (String word : words) {
            if (word == null || word.isEmpty()) {
                continue;
            }
            for (int start = 0; start + word.length() <= plain.length(); start++) {
                if (plain.regionMatches(true, start, word, 0, word.length())) {
                    spannable.setSpan(new ForegroundColorSpan(color), start, start + word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start += word.length() - 1;
                }
            }
        }
        view.setText(spannable);
    }
}
