package queue;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared background queue, for work that must leave the calling thread.
 */
public final class BackgroundQueue {
    private BackgroundQueue() {
    }

    /** The one shared queue (a Kotlin object, hence the lower-case name). */
    public static final class shared {
        /**
         * Runs tasks on up to as many daemon threads as there are processors; idle threads end
         * after a second.
         */
        public static final Executor executor;

        static {
            int threads = Math.max(1, Runtime.getRuntime().availableProcessors());
            ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), runnable -> {
                        Thread thread = new Thread(runnable, "background-queue");
                        thread.setDaemon(true);
                        return thread;
                    });
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
        }

        private shared() {
        }
    }
}
