package functions;

import kotlin.jvm.functions.Function1;

/**
 * Called with one value, returns a result.
 */
public interface Action extends Function1 {
}
