package app.query;

/**
 * Marks a listener of the tag list.
 */
public interface QueryListener {
}
