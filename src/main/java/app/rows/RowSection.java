package app.rows;

/**
 * The kind of a section in a sectioned list.
 */
public interface RowSection {
}
