package app.messages;

/**
 * Receives a result and its message.
 */
public interface MessageCallback {
    void report(Object result, String message);
}
