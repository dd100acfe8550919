package app.edgetoedge;

import app.dialogs.DialogUtils;
import app.factory.ManagerFactory;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of pending result callbacks keyed by id.
 */
public final class CallbackRegistry {
    public static final Object callbacksLazy = DialogUtils.lazyOf(new ManagerFactory(17));

    public final ConcurrentHashMap results = new ConcurrentHashMap();
    public final ConcurrentHashMap callbacks = new ConcurrentHashMap();

    /**
     * Each callback runs at most once per registration. It is taken out before it runs and put back
     * if it throws, so one that throws stays registered. An unknown talkId is ignored.
     */
    public static void deliver(CallbackRegistry registry, String talkId, Object result) {
        ConcurrentHashMap<String, Function1> currentMap = registry.callbacks;
        Function1 srcCallback = currentMap.get(talkId);
        if (srcCallback != null && currentMap.remove(talkId, srcCallback)) {
            Function1 resultProcessor = srcCallback;
            try {
                resultProcessor.invoke(result);
            } catch (Throwable thrown) {
                currentMap.putIfAbsent(talkId, srcCallback);
                throw thrown;
            }
        }
    }
}
