package app.sectioned;

/**
 * A row of a sectioned list, matched by identity when tapped.
 */
public interface SectionItem {
}
