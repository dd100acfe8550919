/*
 * Holds the sign-up form's views and hands its root to a BindingRef caller through l(). The
 * constructor stores its arguments without checks. Five of the views also get a role name that
 * points at the same object, so text or a listener set through either name reaches one view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ou.android.customui.button.IconTextButton;

/**
 * The views of the sign-up form (layout 0x7f0c005a, see SignUpFragment.createBinding). Each view
 * is reachable by its position name and by its role name.
 */
public class SignUpBinding implements app.binding.BindingRef {
    public final LinearLayout rootView;
    public final IconTextButton iconButton;
    public final IconTextButton btnAgree;
    public final TextView textView;
    public final Button firstButton;
    public final Button secondButton;
    public final Button btnSignUp;
    public final EditText firstInput;
    public final EditText edtEmail;
    public final EditText edtPwd;
    public final EditText edtRePwd;
    public final EditText fourthInput;
    public final EditText edtUserName;

    /**
     * The inputs arrive by position: first the email, second the password, third the repeated
     * password and fourth the user name. The role fields are taken from these slots, so reordering
     * the arguments relabels the fields.
     */
    public SignUpBinding(LinearLayout rootView, IconTextButton iconButton, TextView textView, Button firstButton,
            Button secondButton, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput) {
        this.rootView = rootView;
        this.iconButton = iconButton;
        this.btnAgree = iconButton;
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.btnSignUp = secondButton;
        this.firstInput = firstInput;
        this.edtEmail = firstInput;
        // The two password inputs are kept only under role names. Their position parameters are
        // not stored anywhere else.
        this.edtPwd = secondInput;
        this.edtRePwd = thirdInput;
        this.fourthInput = fourthInput;
        this.edtUserName = fourthInput;
    }

    @Override
    public View l() {
        return this.rootView;
    }
}
