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
    /** A single character's readings (up to five pinyin), its radical and its stroke count. */
    public String pinyin1;
    public String pinyin2;
    public String pinyin3;
    public String pinyin4;
    public String pinyin5;
    public String radical;
    public String stroke;
}
