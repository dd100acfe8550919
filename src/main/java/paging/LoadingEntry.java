package paging;

/**
 * The loading row of a paged list.
 */
public interface LoadingEntry extends PagingEntry {
}
