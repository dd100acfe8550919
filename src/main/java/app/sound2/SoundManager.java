/*
 * Stores audio bytes for a text as a row in the CSounds table and then tells observers about it.
 * saveSound ignores null or empty audio. Otherwise it builds a SoundEntry tagged with the zh_cn
 * language value, inserts language, text and bytes through a parameterised INSERT, and notifies
 * observers with the entry. The constructor only takes two clients from their holders.
 */
package app.sound2;

import U5.d_2;
import U5.g_2;

import V5.i_2;
import V5.r_2;
import V5.w_2;

import com.ou.android.network.AppHelper;

import app.provider.ComponentProvider;
import app.sound.SoundEntry;
import app.sound.SoundRepository;
import app.locale.Language;
import app.print.AppUtils;
import app.edgetoedge.NotificationManager2;

import R0.DialogUtils;

import cloud.CosClientHolder;
import cloud.PollyClientHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SoundManager {
    public static final Object cachedValue;

    public final CosClientHolder repository;
    public final PollyClientHolder cacheRepository;

    static {
        cachedValue = DialogUtils.createLazy(new ComponentProvider(11));
    }

    public SoundManager() {
        Object value = CosClientHolder.lazyClient;
        // Both clients are fetched through a() as soon as a SoundManager is constructed.
        repository = ((CosClientHolder) ((g_2) value).a());

        value = PollyClientHolder.lazyPolly;
        cacheRepository = ((PollyClientHolder) ((g_2) value).a());

        new LinkedHashSet();
    }

    public static void saveSound(String text, byte[] audioData) {
        if (audioData != null && audioData.length > 0) {
            SoundEntry soundEntry = new SoundEntry();
            soundEntry.text = text;
            soundEntry.language = Language.zh_cn.getValue();
            soundEntry.data = audioData;

            SoundRepository soundRepository = ((SoundRepository) ((g_2) SoundRepository.lock).a());

            String lang = soundEntry.language;
            d_2 sqlSaveCSounds;

            // The insert is built only when language, text and data are all non-null, so a null
            // text skips the row.
            if (lang != null && soundEntry.text != null && (audioData = soundEntry.data) != null) {
                ArrayList argList = i_2.s1(r_2.a);

                // Language and text are stored as whatever AppUtils.withRandomPrefix returns, and
                // a null result is stored as an empty string.
                String wc1 = AppUtils.withRandomPrefix(lang);
                String p = wc1 != null ? wc1 : "";
                ((List) argList).add(p);

                String wc2 = AppUtils.withRandomPrefix(soundEntry.text);
                p = wc2 != null ? wc2 : "";
                ((List) argList).add(p);

                ((List) argList).add(audioData);

                // Values are bound as ? parameters in the column order wcitem1, wcitem2, wcitem3,
                // so the text and bytes are never spliced into the SQL string.
                p = "INSERT INTO CSounds (wcitem1, wcitem2, wcitem3 ) VALUES(?, ?, ?)";
                sqlSaveCSounds = new d_2(p, argList);
            } else {
                sqlSaveCSounds = null;
            }
            if (sqlSaveCSounds != null) {
                AppHelper.Companion.executeUpdate(soundRepository, (String) sqlSaveCSounds.a, ((Collection) sqlSaveCSounds.b).toArray(new Object[0]));
            }
            // Observers get the entry under the key SoundKey with this event name, whether or not
            // a row was inserted.
            NotificationManager2 manager = NotificationManager2.INSTANCE;
            d_2 params = new d_2("SoundKey", soundEntry);
            Map param = w_2.d0(params);

            manager.notifyObservers(param, "SoundManager.SoundDownloader.soundLoaded");
        }
    }
}
