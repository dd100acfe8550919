/*
 * Adds two names, email and password, to the inherited login binding, set to the same EditText
 * objects passed as edtEmail and edtPwd.
 */
package app.dispatch;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The login form's views under the names the click listeners use. */
public final class LoginBinding extends databinding.LoginBinding {
    public final EditText email;
    public final EditText password;

    public LoginBinding(LinearLayout rootView, Button btnBack, EditText edtEmail, EditText edtPwd, Button btnLogin,
            Button btnForgot, Button btnSignUp, Button btnHuawei, Button btnQQ, Button btnWechat, Button btnFacebook) {
        // The superclass receives every view first; the fields below add no views, only names.
        super(rootView, btnBack, edtEmail, edtPwd, btnLogin, btnForgot, btnSignUp, btnHuawei, btnQQ, btnWechat, btnFacebook);
        this.email = edtEmail;
        this.password = edtPwd;
    }
}
