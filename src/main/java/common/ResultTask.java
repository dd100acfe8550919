package common;

import android.provider.FontsContract;

/**
 * Delivers a result code to a callback on the executor that runs it. Kind 1 is the failure of a
 * font request: the request's callback is told the failure reason (the font result's status).
 */
public final class ResultTask implements Runnable {
    public final int code;
    public final int kind;
    public final Object callback;

    public ResultTask(int code, int kind, Object callback) {
        this.code = code;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback instanceof FontsContract.FontRequestCallback) {
            ((FontsContract.FontRequestCallback) this.callback).onTypefaceRequestFailed(this.code);
        }
    }
}
