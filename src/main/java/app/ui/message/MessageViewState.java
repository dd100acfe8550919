package app.ui.message;

import android.widget.TextView;

/**
 * The message of a dialog: its text view, and which settings have been applied to it.
 */
public final class MessageViewState {
    public final TextView textView;
    /** Links in the message are tappable. */
    public boolean linksEnabled;
    /** The line spacing has been set by the caller. */
    public boolean lineSpacingSet;

    public MessageViewState(TextView textView) {
        this.textView = textView;
    }
}
