package tasks;

import app.billing2.BillingTaskHandler;
import app.billing2.SocketSession;
import app.dispatch.TaskRunnable;

import common.SharedHelper;

import java.io.IOException;

/**
 * A task of BillingTaskHandler, by kind. Kind 6 is the socket session's reading thread: it reads
 * while the session runs and ends the session (closing the socket) when the other side closes it
 * or the read fails. Kind 20 tells the billing client's listener that the service disconnected
 * (the same task as TaskRunnable kind 20).
 */
public final class SelectorRunnable implements Runnable {
    public final int kind;
    public final BillingTaskHandler handler;

    public SelectorRunnable(int kind, BillingTaskHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (this.kind != 6) {
            new TaskRunnable(20, this.handler).run();
            return;
        }
        SocketSession session = (SocketSession) this.handler.target;
        SharedHelper reader = (SharedHelper) session.reader;
        byte[] buffer = new byte[8192];
        try {
            while (session.running) {
                if (reader.read(buffer) < 0) {
                    break;
                }
            }
        } catch (IOException e) {
            // A closed or broken socket ends the reading.
        }
        session.close(true, true);
    }
}
