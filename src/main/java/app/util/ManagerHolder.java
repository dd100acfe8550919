/*
 * Creates one SharedManager from the application context the first time getSharedManager finds no
 * manager stored. Later calls return the stored instance and ignore their context. Creation is
 * serialised by locking INSTANCE.
 */
package app.util;

import manager.SharedManager;

import android.content.Context;

// 单例持有者，管理器在首次使用时于同步块中创建
final public class ManagerHolder {
    // 唯一的静态实例
    public static final ManagerHolder INSTANCE;

    // 实例成员
    public SharedManager manager;

    static {
        ManagerHolder holder = new ManagerHolder();
        holder.manager = null;
        INSTANCE = holder;
    }

    public static SharedManager getSharedManager(Context context) {
        ManagerHolder singleton = INSTANCE;
        SharedManager result;

        // 在单例上加锁，保证只创建一次
        synchronized (singleton) {
            if (singleton.manager == null) {
                // 优先使用应用上下文
                Context appContext = (context.getApplicationContext() != null)
                        ? context.getApplicationContext()
                        : context;
                // 初始化管理器
                singleton.manager = new SharedManager(appContext, false);
            }
            // The manager is read inside the lock, so every caller sees the instance created by
            // whichever thread got the lock first.
            result = singleton.manager;
        }
        return result;
    }
}
