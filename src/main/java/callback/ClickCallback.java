package callback;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action that returns its result.
 */
public interface ClickCallback extends Function0 {
}
