/*
 * Runs a stored Function0 when executed, for example after MainThreadHelper.runOnMainThread posts
 * it to a Handler with kind 0.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;
    public final int kind;

    public CallbackRunnable(final Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;

            case 1:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;

            case 3:
                this.callback.invoke();
                break;
            // Kinds 0 to 3 call the callback directly and throw a NullPointerException if it is
            // null; only the other kinds check for null, and they do nothing when it is.
            default:
                if (this.callback != null) {
                    this.callback.invoke();
                }
                break;
        }
    }
}
