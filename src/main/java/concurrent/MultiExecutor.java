package concurrent;

import android.os.Looper;

import app.dispatch.TaskRunnable;

import com.github.kittinunf.fuel.android.util.AndroidEnvironment;

import handler.MainThreadHandler;

import queue.BackgroundQueue;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Executor whose behaviour depends on its kind: posting to a main-thread handler,
 * posting through a Fuel {@link AndroidEnvironment}, wrapping runnables for an
 * {@link ExecutorService}, or running inline with a limited nesting depth.
 */
public final class MultiExecutor implements Executor {

    static final int MAIN_EXECUTOR = 0;
    static final int FUEL_EXECUTOR = 1;
    static final int THREAD_EXECUTOR = 2;
    static final int NO_EXECUTOR = 3;

    /** Deepest nesting that still runs inline on the calling thread. */
    private static final int MAX_DEPTH = 15;

    public final int kind;

    public Object target;

    /**
     * target must match kind: a MainThreadHandler for MAIN_EXECUTOR, an AndroidEnvironment for
     * FUEL_EXECUTOR, an ExecutorService for THREAD_EXECUTOR, a ThreadLocal<Integer> otherwise. A
     * mismatch throws ClassCastException in execute.
     */
    public MultiExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind except NO_EXECUTOR gets a main-looper handler. NO_EXECUTOR leaves target null, so
     * it must be set to a ThreadLocal<Integer> before execute is called.
     */
    public MultiExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case NO_EXECUTOR:
                break;
            default:
                target = new MainThreadHandler(Looper.getMainLooper(), 5, false);
                Looper.getMainLooper();
                break;
        }
    }

    /**
     * Runs the runnable according to this executor's kind. Inline execution hands
     * the runnable to the background queue once the nesting gets too deep.
     *
     * @param runnable
     */
    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case MAIN_EXECUTOR: {
                ((MainThreadHandler) target).post(runnable);
                break;
            }
            case FUEL_EXECUTOR: {
                AndroidEnvironment env = (AndroidEnvironment) target;
                env.a.post(runnable);
                break;
            }
            case THREAD_EXECUTOR: {
                TaskRunnable wrapper = new TaskRunnable(25, runnable);
                ((ExecutorService) target).execute(wrapper);
                break;
            }
            default: {
                // The per-thread count tracks nested inline execute calls. It is raised before
                // running, so a runnable that calls execute again sees the larger value.
                ThreadLocal<Integer> executionDepth = (ThreadLocal<Integer>) target;
                Integer depth = executionDepth.get();
                if (depth == null) {
                    depth = 0;
                }
                depth++;
                executionDepth.set(depth);
                try {
                    // Example: calls 1 to 15 run inline, and the 16th nested call goes to the
                    // background queue. This keeps the stack from growing without limit.
                    if (depth > MAX_DEPTH) {
                        BackgroundQueue.shared.executor.execute(runnable);
                    } else {
                        runnable.run();
                    }
                } finally {
                    // Runs even when the runnable throws, so the depth stays balanced.
                    decrementDepth();
                }
                break;
            }
        }
    }

    public void decrementDepth() {
        ThreadLocal<Integer> executionDepth = (ThreadLocal<Integer>) target;
        Integer depth = executionDepth.get();
        if (depth == null) {
            depth = 0;
        }
        depth--;
        // At zero the outermost call has returned, and the thread-local entry is removed rather
        // than left holding 0.
        if (depth == 0) {
            executionDepth.remove();
        } else {
            executionDepth.set(depth);
        }
    }
}
