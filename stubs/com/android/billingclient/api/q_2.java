/* Stand-in for an HTTP library's request task (R8-merged into this package as q_2): runs the task and hands a
   failure to the failure callback. */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

public class q_2 implements Runnable {
    public final Object request;
    private final Object task;
    private final Object onFailure;

    public q_2(Object request, Object task, Object onFailure) {
        this.request = request;
        this.task = task;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        try {
            if (task instanceof Callable) {
                ((Callable) task).call();
            } else {
                ((Runnable) task).run();
            }
        } catch (Throwable t) {
            if (onFailure instanceof Function1) {
                ((Function1) onFailure).invoke(t);
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else {
                throw new RuntimeException(t);
            }
        }
    }
}
