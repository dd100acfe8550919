package base;

/**
 * The handler a result callback adapter hands its results to: a functions.ResponseCallback
 * (success, message, data) or a functions.BiFunction (success, message).
 */
public interface ResultHandler {
}
