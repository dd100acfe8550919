package wordcard;

/**
 * Told when a character, word or pinyin is tapped on an entry's page (OneEntryView's listener):
 * the screen that shows the entry looks the text up.
 */
public interface EntryListener {
    void onEntrySelected(String text);
}
