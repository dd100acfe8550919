package app.callback2;

/**
 * Marks a callback that is told about memo changes; MemoCallback joins it with BillingStateSink.
 */
public interface Logger2 {
}
