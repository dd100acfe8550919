package paging;

/**
 * An entry of a paged list: a page host, the loading row or the error row.
 */
public interface PagingEntry {
}
