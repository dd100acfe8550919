package app.wordcard;

/**
 * The adapter of one dictionary entry's page, as its inner row adapters see it: it carries the
 * search callback that a tap on a character or a pinyin hands its text to (the entry view's click
 * handler). Null until the page sets it; the taps then do nothing.
 */
public final class OneEntryAdapter {
    public androidx.recyclerview.widget.c_2 searchFilter;

    public OneEntryAdapter(androidx.recyclerview.widget.c_2 searchFilter) {
        this.searchFilter = searchFilter;
    }
}
