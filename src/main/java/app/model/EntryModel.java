package app.model;

/**
 * A dictionary entry as the member entry screens show it; any field may be null.
 */
public class EntryModel extends LinkItem {
    /** The headword. */
    public String word;
    /** The first and second reading (e.g. pinyin), each shown with its own sound button. */
    public String firstReading;
    public String secondReading;
    /** The field (subject) range of the entry. */
    public String fieldRange;
    public String tags;
    public String oddTags;
    /** Phrases containing the word. */
    public String phrases;
    public String simpleText;
    public String extraText;
}
