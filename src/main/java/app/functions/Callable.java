package app.functions;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action that returns its result.
 */
public interface Callable extends Function0 {
}
