package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.BindingRef;

/**
 * The views of the password reset form: the submit button (first), the back button (second), and
 * the code, password and repeated password fields. safeCode, password and confirmPassword are the
 * names the older click listener reads the same three fields by.
 */
public final class ResetPwdBinding implements BindingRef {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;
    public final EditText edtCode;
    public final EditText edtPwd;
    public final EditText edtRePwd;
    public final EditText safeCode;
    public final EditText password;
    public final EditText confirmPassword;

    public ResetPwdBinding(LinearLayout rootView, Button firstButton, Button secondButton, EditText edtCode,
            EditText edtPwd, EditText edtRePwd) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.edtCode = edtCode;
        this.edtPwd = edtPwd;
        this.edtRePwd = edtRePwd;
        this.safeCode = edtCode;
        this.password = edtPwd;
        this.confirmPassword = edtRePwd;
    }

    @Override
    public View l() {
        return rootView;
    }
}
