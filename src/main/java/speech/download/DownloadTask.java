/*
 * Runs one speech download on the engine's executor, passing language, text and the result
 * callback to SpeechEngine.download. Any exception thrown from that call is reported as online
 * speech unavailable through the same callback, and its once-only flag keeps a failure from
 * following a result that was already delivered.
 */
package speech.download;

import app.locale.Language;

public final class DownloadTask implements Runnable {
    public final DownloadResultCallback callback;
    public final SpeechEngine manager;
    public final Language language;
    public final String text;

    public DownloadTask(SpeechEngine speechEngine, Language speechLanguage, String str, DownloadResultCallback downloadResultCallback) {
        this.manager = speechEngine;
        this.language = speechLanguage;
        this.text = str;
        this.callback = downloadResultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SpeechEngine speechEngine = this.manager;
        Language speechLanguage = this.language;
        String str = this.text;
        DownloadResultCallback downloadResultCallback = this.callback;
        try {
            speechEngine.download(speechLanguage, str, downloadResultCallback);
        } catch (Exception unused) {
            downloadResultCallback.onSelect(null, "online speech unavailable");
        }
    }
}
