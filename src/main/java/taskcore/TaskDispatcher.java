package taskcore;

import java.util.concurrent.Executor;

/**
 * Where finished tasks deliver their results.
 */
public interface TaskDispatcher extends Executor {
}
