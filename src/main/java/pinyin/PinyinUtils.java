package pinyin;

import java.util.Set;

import dictionary.EntryDao;

import lazy.LazyValue;

/**
 * Pinyin checks for the card sounds: whether a text is written in toned pinyin, and the set of
 * every pinyin the dictionaries hold (EntryDao.getAllPinyin, read once and kept).
 */
public final class PinyinUtils {
    private static final PinyinUtils INSTANCE = new PinyinUtils();

    private PinyinUtils() {
    }

    public static PinyinUtils getInstance() {
        return INSTANCE;
    }

    /** True when every word of the text carries a tone mark (see app.util.AppUtils.isPinyinText). */
    public static boolean isPinyinText(String text) {
        return app.util.AppUtils.isPinyinText(text);
    }

    /** Every pinyin of the entry, phrase and idiom tables; null when the dictionary can't be read. */
    public Set getPinyinSet() {
        return ((EntryDao) ((LazyValue) EntryDao.lock).getValue()).getAllPinyin();
    }
}
