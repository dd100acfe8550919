package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler on the given looper that runs posted work; an async handler is not held back by
 * the looper's sync barriers.
 */
public final class MainThreadHandler extends Handler {
    public final int kind;
    private final boolean asyncMessages;

    public MainThreadHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.asyncMessages = async;
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        if (asyncMessages) {
            msg.setAsynchronous(true);
        }
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
