package app.edgetoedge;

import android.content.Context;

import com.ou.android.customui.SelectableTextView;

import java.util.ArrayList;

import app.lessons.ui.MyLessonsAdapter;
import callbacks.ConsumeCallback;
import dictionary.Lesson;
import tags.TagViewListener;

/**
 * Follows the word tags of one book lesson's row in the lesson list (MyLessonsAdapter, mode 2):
 * a tap on a word opens the cards on the row's words at that word, once the list has a host
 * screen.
 */
public final class EdgeTagCallback implements TagViewListener {
    public final MyLessonsAdapter adapter;
    public final int sectionIndex;
    public final int itemIndex;
    public final Lesson lesson;

    public EdgeTagCallback(MyLessonsAdapter adapter, int sectionIndex, int itemIndex, Lesson lesson) {
        this.adapter = adapter;
        this.sectionIndex = sectionIndex;
        this.itemIndex = itemIndex;
        this.lesson = lesson;
    }

    /**
     * start is the tapped word's offset in label counted without the spaces; the word with that
     * offset is the one the cards open on.
     */
    @Override
    public void onLabelClick(SelectableTextView view, String label, int start, int end) {
        ConsumeCallback host = (ConsumeCallback) adapter.host;
        if (host == null) {
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        int position = 0;
        int offset = 0;
        for (String word : label.split(" ")) {
            if (word.isEmpty()) {
                continue;
            }
            if (offset == start) {
                position = words.size();
            }
            words.add(word);
            offset += word.length();
        }
        android.support.v4.media.session.a_2.V((Context) host.owner, words, position, null);
    }

    /** The tags of a book lesson need nothing set up as they are made. */
    @Override
    public void onLabelSelected(SelectableTextView view, String label, int index) {
    }
}
