package paging;

/**
 * Marks the error row of a paged list.
 */
public interface ErrorEntry {
}
