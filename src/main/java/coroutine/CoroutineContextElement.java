package coroutine;

/**
 * A coroutine context: one element keyed by its key, or the empty context.
 */
public interface CoroutineContextElement {
}
