package app.auth;

import app.util2.AppHelper;

import com.android.billingclient.api.G_2;
import com.ou.wc.root.login.sub.SendCodeFragment;

import databinding.SendCodeBinding;

import functions.BiFunction;

import kotlin.Unit;

/**
 * The server's (success, message) answer to "send me a safe code" for email. The progress message
 * goes away and the message is shown; on a failure the send button is enabled again so that the
 * user can retry, on success it stays disabled (the code is on its way to email) and the reset form
 * is shown for email (KEY_EMAIL).
 */
public final class SafeCodeCallback implements BiFunction {
    public final SendCodeBinding binding;
    public final String email;
    public final SendCodeFragment fragment;
    public final int kind;

    public SafeCodeCallback(SendCodeBinding binding, String email, SendCodeFragment fragment, int kind) {
        this.binding = binding;
        this.email = email;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object onResult(Object success, Object message) {
        onSafeCodeAnswer(this.binding, this.email, this.fragment, Boolean.TRUE.equals(success), (String) message);
        return Unit.INSTANCE;
    }

    /** Shared with app.async.tasks.DownloadCallback (its kind 2). */
    public static void onSafeCodeAnswer(SendCodeBinding binding, String email, SendCodeFragment fragment, boolean success, String message) {
        AppHelper.postNoop();
        if (!success) {
            binding.btnSend.setEnabled(true);
        } else {
            android.os.Bundle args = new android.os.Bundle();
            args.putString("KEY_EMAIL", email);
            app.ui.base.FragmentNavigator.navigate(fragment, com.ou.wc.R.id.action_send_code_to_reset, null, args, 4);
        }
        if (message != null && message.length() > 0) {
            G_2.M(message);
        }
    }
}
