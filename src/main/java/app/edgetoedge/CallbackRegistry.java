package app.edgetoedge;

import app.dialogs.DialogUtils;
import app.factory.ManagerFactory;
import functions.BillingStateSink;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of pending result callbacks keyed by id.
 */
public final class CallbackRegistry {
    public static final Object callbacksLazy = DialogUtils.lazyOf(new ManagerFactory(17));

    public final ConcurrentHashMap results = new ConcurrentHashMap();
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    /**
     * Each callback runs at most once per registration. It is removed only after it returns, so
     * one that throws stays registered. An unknown talkId is ignored.
     */
    public static void deliver(CallbackRegistry registry, String talkId, Object result) {
        ConcurrentHashMap<String, BillingStateSink> currentMap = registry.callbacks;
        BillingStateSink srcCallback = currentMap.get(talkId);
        if (srcCallback != null) {
            BillingStateSink resultProcessor = srcCallback;
            resultProcessor.invoke(result);
            currentMap.remove(talkId);
        }
    }
}
