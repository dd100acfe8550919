package concurrent;

/**
 * Holds the shared executor that posts to the main thread.
 */
public abstract class ExecutorHolder {

    /**
     * Built with MAIN_EXECUTOR, so every task given to it is posted to the main looper's handler.
     */
    public static final MultiExecutor executor = new MultiExecutor(MultiExecutor.MAIN_EXECUTOR);

}
