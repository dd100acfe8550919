package lesson;

/**
 * One paragraph of a lesson text as the reader shows it: its words, space-separated (null when
 * it has none to open as cards), and its position in the chapter (null when unknown).
 */
public final class LessonRow {
    public final String words;
    public final Integer position;

    public LessonRow(String words, Integer position) {
        this.words = words;
        this.position = position;
    }
}
