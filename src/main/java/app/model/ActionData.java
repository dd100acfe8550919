package app.model;

/**
 * The data of a navigation action, handed to the action handler as it is.
 */
public interface ActionData {
}
