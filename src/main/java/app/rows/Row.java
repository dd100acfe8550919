package app.rows;

/**
 * The kind of a row in a sectioned list.
 */
public interface Row {
}
