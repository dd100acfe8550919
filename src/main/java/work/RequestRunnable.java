package work;

import com.android.billingclient.api.E_2;
import com.ou.android.network.HttpMethod;
import com.ou.android.network.NetworkUtils;

import functions.Action;

import tasks.TaskRunnable;

/**
 * One background request of BackgroundTasks.runAsync (kind 2): asks the app's server for the
 * address given (a path is taken relative to the server's base URL) and hands the answer's body to
 * the result listener, or the failure's message to the error listener, on the main thread.
 */
public final class RequestRunnable implements Runnable {
    public final String request;
    public final Action resultListener;
    public final Action errorListener;
    public final int kind;

    public RequestRunnable(String request, Action resultListener, Action errorListener, int kind) {
        this.request = request;
        this.resultListener = resultListener;
        this.errorListener = errorListener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            final String body = NetworkUtils.execute(this.request, HttpMethod.Get, null);
            E_2.c0(new TaskRunnable(() -> this.resultListener.invoke(body), 2));
        } catch (final Exception e) {
            final String message = e.getMessage() != null ? e.getMessage() : e.toString();
            E_2.c0(new TaskRunnable(() -> this.errorListener.invoke(message), 2));
        }
    }
}
