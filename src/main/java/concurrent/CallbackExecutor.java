package concurrent;

import java.util.concurrent.Executor;

/**
 * Where a callback's result is delivered (for example the thread of the handler the caller gave).
 */
public interface CallbackExecutor extends Executor {
}
