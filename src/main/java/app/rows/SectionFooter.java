package app.rows;

/**
 * The footer shown under a section of a sectioned list.
 */
public interface SectionFooter {
}
