package runtime;

/**
 * The transform of a mapped sequence, applied to each element as it is read.
 */
public interface DeferredValue {
}
