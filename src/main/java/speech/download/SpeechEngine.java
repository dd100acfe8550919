package speech.download;

import app.locale.Language;

import http.SoundClient;

import java.text.Normalizer;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches the spoken sound of a text from the app's server, one download per text at a time:
 * pending holds the keys ("language:..., title:...") of the downloads under way (callers lock the
 * engine while they use it), executor runs the downloads.
 */
public final class SpeechEngine {
    public final Set<String> pending = new HashSet<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * Downloads the sound of text (blocking) and reports (bytes, message) or (null, reason) to the
     * callback. The file name on the server is the NFD form of the text plus ".mp3".
     */
    public final void download(Language language, String text, DownloadResultCallback callback) throws Exception {
        String name = Normalizer.normalize(text, Normalizer.Form.NFD);
        byte[] data = SoundClient.fetch("GET: sounds/" + name + ".mp3");
        if (data.length == 0) {
            callback.onSelect(null, "response.data is null");
        } else {
            callback.onSelect(data, "download file succced: " + data.length + " bytes");
        }
    }
}
