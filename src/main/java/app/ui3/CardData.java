package app.ui3;

import app.db.MyMemo;

import dictionary.Entry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stroke.Glyph;

import sybedex.OneEntryExp;

/**
 * What a word card shows for its current text, loaded in the background by
 * cardparts.ImageLoadTask: the dictionary entry, the user's memo, the stroke glyph and the
 * selected reading. currentKey is the text the last load was started for; a load whose key is
 * no longer current is dropped.
 */
public final class CardData {
    /** Runs the loads one after another, off the main thread. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public String currentKey;
    public Entry entry;
    public MyMemo memo;
    public Glyph glyph;
    public OneEntryExp exp;
    public OneEntryExp expEntry;
    public String imageUrl;
    /** The reading shown on the explanation face. */
    public int pyIndex;
    /** The reading selected in the segment control. */
    public int selectedIndex;

    /** The user picked another reading: both faces show it. */
    public final void onIndexChanged(int index) {
        selectedIndex = index;
        pyIndex = index;
    }
}
