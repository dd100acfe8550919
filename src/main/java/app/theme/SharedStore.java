/*
 * Hands out one ContextHolder per process: the first getSharedClient call builds it from the
 * application context when there is one, and later calls return it. Building and reading happen
 * under the singleton's lock, so concurrent first calls build only one.
 */
package app.theme;

import platform.ContextHolder;

import android.content.Context;

public final class SharedStore {
    public static final SharedStore instance = new SharedStore();

    public ContextHolder client = null;

    public static ContextHolder getSharedClient(Context context) {
        ContextHolder contextHolder;

        SharedStore dribbbleClient = instance;
        synchronized (dribbbleClient) {
            if (dribbbleClient.client == null) {
                Context context2 = context;
                if (context.getApplicationContext() != null) {
                    context2 = context.getApplicationContext();
                }
                dribbbleClient.client = new ContextHolder(context2, false);
                contextHolder = dribbbleClient.client;
            } else {
                contextHolder = dribbbleClient.client;
            }
        }
        return contextHolder;
    }
}
