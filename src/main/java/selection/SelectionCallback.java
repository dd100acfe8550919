package selection;

import kotlin.jvm.functions.Function2;

/**
 * Called with a result and its message.
 */
public interface SelectionCallback extends Function2 {
}
