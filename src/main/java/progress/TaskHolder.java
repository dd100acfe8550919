package progress;

import kotlin.jvm.internal.Lambda;

/**
 * A task that holds its deferred result's producer (null until there is one).
 */
public class TaskHolder {
    public Lambda deferred;
}
