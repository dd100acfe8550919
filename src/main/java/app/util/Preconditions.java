/*
 * Holds four shared helper instances created when the class loads, plus a null check that throws
 * NullPointerException with the caller's message.
 */
package app.util;

import actions.ActionTask;
import results.ResultHelper;
import tasks.TaskHelper;

public abstract class Preconditions {

    public static final ActionTask primaryHelper = new ActionTask(1);
    public static final ResultHelper secondaryHelper = new ResultHelper(4);
    public static final TaskHelper tertiaryHelper = new TaskHelper(4);
    public static final ResultHelper quaternaryHelper = new ResultHelper(5);

    public static void requireNonNull(Object obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
    }
}
