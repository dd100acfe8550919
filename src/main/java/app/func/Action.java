package app.func;

import kotlin.jvm.functions.Function0;

/**
 * An action run without arguments; its result is Unit when there is none.
 */
public interface Action extends Function0<Object> {
}
