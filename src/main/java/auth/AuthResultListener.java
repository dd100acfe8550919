package auth;

import app.billing2.ActivityBinding;

/**
 * Told how a third-party sign-in ended: success, the error of a failure (or null), and the signed-in
 * account's profile (null when there is none).
 */
public interface AuthResultListener {
    void onAuthResult(boolean success, Exception error, ActivityBinding result);

    /** The same report under the name the sign-in managers call it by. */
    default void onResult(boolean success, Exception error, ActivityBinding result) {
        onAuthResult(success, error, result);
    }
}
