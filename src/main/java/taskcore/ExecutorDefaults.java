package taskcore;

import android.os.Handler;
import android.os.Looper;

/**
 * Pool sizes of the background task executor, and the dispatcher that delivers results on the
 * main thread.
 */
public final class ExecutorDefaults {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = CPU_COUNT + 1;
    public static final int maxPoolSize = CPU_COUNT * 2 + 1;
    public static final ExecutorDefaults instance = new ExecutorDefaults();

    public final TaskDispatcher dispatcher = new TaskDispatcher() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private ExecutorDefaults() {
    }
}
