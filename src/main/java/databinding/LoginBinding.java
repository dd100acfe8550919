/*
 * Keeps references to the views of the login form, stored once by the constructor. l() returns the
 * root, as BindingRef requires.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The views of the login form (layout fragment_login). */
public class LoginBinding implements app.binding.BindingRef {
    /**
     * Fields are final and public, so callers read the views directly and can't swap them.
     */
    public final LinearLayout rootView;
    public final Button btnBack;
    public final EditText edtEmail;
    public final EditText edtPwd;
    public final Button btnLogin;
    public final Button btnForgot;
    public final Button btnSignUp;
    public final Button btnHuawei;
    public final Button btnQQ;
    public final Button btnWechat;
    public final Button btnFacebook;

    /**
     * Parameter order matches field order. Nine arguments are Buttons, so swapping two of them
     * compiles but wires the wrong buttons.
     */
    public LoginBinding(LinearLayout rootView, Button btnBack, EditText edtEmail, EditText edtPwd, Button btnLogin,
            Button btnForgot, Button btnSignUp, Button btnHuawei, Button btnQQ, Button btnWechat, Button btnFacebook) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.edtEmail = edtEmail;
        this.edtPwd = edtPwd;
        this.btnLogin = btnLogin;
        this.btnForgot = btnForgot;
        this.btnSignUp = btnSignUp;
        this.btnHuawei = btnHuawei;
        this.btnQQ = btnQQ;
        this.btnWechat = btnWechat;
        this.btnFacebook = btnFacebook;
    }

    /**
     * Returns rootView, the LinearLayout passed first to the constructor.
     */
    @Override
    public View l() {
        return this.rootView;
    }
}
