package app.handler;

/**
 * Handles one value.
 */
public interface ActionHandler {
    Object handle(Object value);
}
