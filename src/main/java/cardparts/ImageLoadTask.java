package cardparts;

import android.os.Handler;
import android.os.Looper;

import app.cards.CardTask;
import app.common.util.AppUtils;
import app.db.MyMemo;
import app.ui3.CardData;

import com.ou.android.network.NetworkUtils;

import dictionary.Entry;

import stroke.Glyph;

import sybedex.OneEntryExp;

/**
 * Loads what a card shows for key (its entry, memo, stroke glyph and its readings with their
 * example words and sentences) on the card data's executor, then, on the main thread, stores it
 * in the card data and runs the card's update, unless another key was loaded meanwhile.
 */
public final class ImageLoadTask implements Runnable {
    private final String key;
    private final CardData data;
    private final CardTask onLoaded;

    public ImageLoadTask(String key, CardData data, CardTask onLoaded) {
        this.key = key;
        this.data = data;
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        final Entry entry = key != null ? AppUtils.findDictionaryEntry(key) : null;
        final MyMemo memo = key != null ? AppUtils.findMemo(key) : null;
        final Glyph glyph = key != null ? NetworkUtils.findStroke(key) : null;
        final OneEntryExp exp = key != null ? dialog.DialogUtils.findOneEntryExp(key) : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (key == null ? data.currentKey != null : !key.equals(data.currentKey)) {
                    return;
                }
                data.entry = entry;
                data.memo = memo;
                data.glyph = glyph;
                data.exp = exp;
                data.expEntry = exp;
                data.selectedIndex = 0;
                data.pyIndex = 0;
                onLoaded.invoke();
            }
        });
    }
}
