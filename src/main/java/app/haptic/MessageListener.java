package app.haptic;

/**
 * Receives a result and its message.
 */
public interface MessageListener {
    void onResult(Object result, String message);
}
