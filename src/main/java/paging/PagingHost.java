package paging;

/**
 * The page-content entry of a paged list.
 */
public interface PagingHost extends PagingEntry {
}
