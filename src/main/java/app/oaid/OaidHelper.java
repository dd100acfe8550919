package app.oaid;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

import app.content.ContextHolder;
import app.ipc.WxHandler;

/**
 * The advertising id (OAID) that vivo devices publish through their id provider. Queries run on
 * a worker thread (WxHandler kind 5 reads the provider, stores oaid and notifies lock); queryId
 * waits for the answer up to two seconds.
 */
public final class OaidHelper {
    public static final Object lock = new Object();
    public static Context appContext;
    public static ContextHolder contextHolder;
    public static OaidHelper instance;
    public static boolean isSupported;
    public static volatile String oaid;
    public static ContentObserver oaidObserver;
    private static WxHandler handler;

    private OaidHelper() {
    }

    /** Sets up the shared helper on first use and checks whether the device offers the ids. */
    public static synchronized OaidHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            ContextHolder holder = new ContextHolder();
            holder.context = appContext;
            contextHolder = holder;
            isSupported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            HandlerThread thread = new HandlerThread("SqlWorkThread");
            thread.start();
            handler = new WxHandler(thread.getLooper(), 5);
            instance = new OaidHelper();
        }
        return instance;
    }

    private static String systemProperty(String key, String fallback) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Object value = properties.getMethod("get", String.class, String.class).invoke(null, key, fallback);
            return value != null ? value.toString() : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    /** Asks the worker for the id of type (0 OAID, 4 its status) and waits up to 2 s for oaid. */
    public static void queryId(int type) {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage(11);
        Bundle data = new Bundle();
        data.putInt("type", type);
        message.setData(data);
        synchronized (lock) {
            handler.sendMessage(message);
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
