package app.worker;

import android.os.Handler;

/**
 * Background thread that hands its file name to the handler: the message has what = direction
 * and obj = fileName, and is handled on the handler's own thread.
 */
public final class WorkerThread extends Thread {
    public Handler handler;
    public String fileName;
    public int direction;

    @Override
    public void run() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.obtainMessage(this.direction, this.fileName).sendToTarget();
        }
    }
}
