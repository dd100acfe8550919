package functions;

import kotlin.jvm.functions.Function2;

/**
 * Called with two values, returns a result.
 */
public interface BinaryFunction extends Function2 {
}
