/*
 * Holds a context and a set of language codes built from LanguageCodes.ALL, while a shared lazily
 * created value is set up once when the class loads.
 */
package speech.download;

import collections.CollectionJoiner;
import collections.LanguageCodes;

import app.util2.CommonHelpers;

import callbacks.DialogDismissCallback;

import kotlinbase.InitMode;

import android.content.Context;

import java.util.Set;

public final class SpeechLanguageRegistry {
    public static final Object lazyInstance;
    public final Context context;
    public final Set languages;

    static {
        InitMode[] modes = InitMode.$VALUES;
        lazyInstance = app.dialog.DialogUtils.createLazy(new DialogDismissCallback(13));
    }

    public SpeechLanguageRegistry(Context context) {
        this.context = context;
        // Each registry builds its own set from the full code list at construction.
        this.languages = CollectionJoiner.toSet(LanguageCodes.ALL);
    }
}
