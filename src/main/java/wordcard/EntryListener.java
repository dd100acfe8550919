package wordcard;

import app.member.entry.TextSelectListener;

/**
 * Told when a character, word or pinyin is tapped on an entry's page (OneEntryView's listener):
 * the screen that shows the entry looks the text up. A tapped tag label of an entry row reaches
 * it as TextSelectListener.onSelected, the same look-up.
 */
public interface EntryListener extends TextSelectListener {
    void onEntrySelected(String text);

    @Override
    default void onSelected(String text) {
        onEntrySelected(text);
    }
}
