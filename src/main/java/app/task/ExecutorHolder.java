/*
 * Holds one shared thread pool and a task dispatcher, both created once through the static
 * instance.
 */
package app.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import taskcore.ExecutorDefaults;
import taskcore.TaskDispatcher;

public final class ExecutorHolder{
    public static final ExecutorHolder instance=new ExecutorHolder();
    public final ThreadPoolExecutor executor;
    public final TaskDispatcher dispatcher;

    public ExecutorHolder(){
        executor = new ThreadPoolExecutor(
                ExecutorDefaults.corePoolSize ,
                ExecutorDefaults.maxPoolSize,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()

        );

        // Idle core threads also exit after the one-second keep-alive, which must be positive for
        // this call. Because the queue is unbounded, extra threads beyond the core size are not
        // started.
        executor.allowCoreThreadTimeOut(true);
        dispatcher=ExecutorDefaults.instance.dispatcher;
    }
}
