package callbacks;

import android.util.Log;

import app.sound2.SoundManager;

import sound.DictionaryService;

/**
 * The result of a word's sound download (kind 1, made by AudioUtils.downloadSoundByTitle with the
 * dictionary service and the word): a sound that came is saved, so the next lookup finds it; a
 * sound the server lacks is looked up in the cloud store, then made by speech
 * (CurveFit.downloadTtsAudio).
 */
public final class DownloadResultCallback {
    public final DictionaryService service;
    public final int kind;
    public final String title;

    public DownloadResultCallback(DictionaryService service, int kind, String title) {
        this.service = service;
        this.kind = kind;
        this.title = title;
    }

    /** data is null when nothing was downloaded; message says why. */
    public final void onComplete(byte[] data, String message) {
        if (data != null && data.length > 0) {
            SoundManager.saveSound(this.title, data);
        } else {
            Log.w("SoundDownloader", "no sound for \"" + this.title + "\": " + message);
            app.view.util.CurveFit.downloadTtsAudio(this.title);
        }
    }
}
