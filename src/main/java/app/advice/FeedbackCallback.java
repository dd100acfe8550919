package app.advice;

import kotlin.jvm.functions.Function3;

/**
 * Receives the outcome of a feedback upload: success flag, result and message.
 */
public interface FeedbackCallback extends Function3 {
}
