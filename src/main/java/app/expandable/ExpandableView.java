package app.expandable;

/**
 * A view that can be expanded into another (a floating action button that opens a sheet).
 */
public interface ExpandableView {
}
