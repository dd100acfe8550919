/*
 * Wires up a message dialog's links and opens legal pages, with the behaviour picked by the
 * integer given at construction; every path returns the same U5.k_2.a value. Kind 0 makes links in
 * a message's TextView tappable and sends each tap to a new kind-2 handler on the same activity.
 * Kind 2 gets the tapped link text and opens the page whose string resource matches it.
 */
package app.legal;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import app.ui.link.LinkTransformation;
import app.ui.message.MessageViewState;
import app.util2.UiUtils;

import h6.l_2;

public final class LegalLinkHandler implements l_2 {
    /**
     * Set once in the constructor; i switches on it, and any value other than 0 or 1 takes the
     * link-opening branch.
     */
    public final int kind;
    public final Activity activity;

    public LegalLinkHandler(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    // Kind 0 sets up the dialog message, kind 1 closes the activity, any other kind opens the tapped legal link.
    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                MessageViewState message = (MessageViewState) obj;
                LegalLinkHandler linkHandler = new LegalLinkHandler(this.activity, 2);
                message.linksEnabled = true;
                LinkTransformation linkTransformation = new LinkTransformation(0, linkHandler);
                TextView textView = message.textView;
                textView.setTransformationMethod(linkTransformation);
                // LinkMovementMethod makes the link spans in the text respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // The kind-0 transformation must be installed before this read, because the next
                // line wraps whatever is installed at that moment in a second LinkTransformation
                // of kind 2.
                TransformationMethod transformationMethod = textView.getTransformationMethod();
                textView.setTransformationMethod(new LinkTransformation(2, transformationMethod));
                message.lineSpacingSet = true;
                // An added spacing of 0 with a multiplier of 1 gives the TextView's default line
                // spacing.
                textView.setLineSpacing(0.0F, 1.0F);
                return U5.k_2.a;
            case 1:
                this.activity.finish();
                return U5.k_2.a;
            default:
                String linkType = (String) obj;
                Context context = this.activity;
                // The tapped text is compared with three string resources in turn; text that
                // matches none of them opens nothing.
                if (linkType.equals(context.getString(2131886319))) {
                    UiUtils.openLink(context, linkType, "https://www.wordapp.example/others/whitecard/terms.html", false);
                    break;
                } else if (linkType.equals(context.getString(2131886317))) {
                    UiUtils.openLink(context, linkType, "http://www.wordapp.example/others/whitecard/privacy.html", false);
                    break;
                } else if (linkType.equals(context.getString(2131886318))) {
                    UiUtils.openLink(context, linkType, "http://www.wordapp.example/others/whitecard/privacy_kid.html", false);
                    break;
                }
                break;
        }
        return U5.k_2.a;
    }
}
