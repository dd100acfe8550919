package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.BindingRef;

/**
 * The views of the "send me a code" form: the back button (first), the send button (second) and
 * the email field. email and sendButton are the names the older click listener uses.
 */
public final class SendCodeBinding implements BindingRef {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final EditText edtEmail;
    public final EditText email;
    public final Button btnSend;
    public final Button sendButton;

    public SendCodeBinding(LinearLayout rootView, Button firstButton, Button secondButton, EditText edtEmail) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.edtEmail = edtEmail;
        this.email = edtEmail;
        this.btnSend = secondButton;
        this.sendButton = secondButton;
    }

    @Override
    public View l() {
        return rootView;
    }
}
