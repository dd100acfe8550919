/* Stand-in for the completer the Play Billing client completes a reconnection with (R8-renamed N1_2). */
package com.google.android.gms.internal.play_billing;

public class N1_2 {
    private Object value;
    private boolean done;

    /** Completes with value; false when already completed. */
    public synchronized boolean a(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        notifyAll();
        return true;
    }
}
