/*
 * Forwards a login result to LoginFragment.onResult. Whatever the kind value, h casts its first
 * argument to Boolean and its second to String, runs AppHelper.postNoop, passes the text and the
 * flag to the fragment in that order, and returns k_2.a.
 */
package app.login.click;

import Y5.k_2;
import app.support.util.AppUtils;
import com.ou.wc.root.login.sub.LoginFragment;
import l6.p_2;

public final class LoginResultCallback implements p_2 {
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object flag, Object text) {
       int kind = this.kind;
       // A null flag throws on unboxing, and a non-Boolean one throws ClassCastException.
       boolean isSuccess = (Boolean) flag;
       String resultText = (String) text;

       switch (kind) {
           case 0:
            app.util2.AppHelper.postNoop();
            this.fragment.onResult(resultText, isSuccess);
            return k_2.a;


           default:
            app.util2.AppHelper.postNoop();
            this.fragment.onResult(resultText, isSuccess);
           return k_2.a;

       }
    }
}
