package app.search;

/**
 * Shows the dictionary entry for a search: reset clears what is shown, query looks up a title.
 */
public interface EntryPresenter {
    void reset();

    void query(String title);
}
