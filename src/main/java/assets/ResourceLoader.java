package assets;

import http.SoundClient;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * Loads the sounds of pinyin readings ahead of use, so that a reading shown in an entry view
 * plays without waiting. Each reading is fetched once from the app's server (the file name is
 * the NFD form of the reading plus ".mp3"); the bytes are kept for the process.
 */
public final class ResourceLoader {
    public static final ResourceLoader instance = new ResourceLoader();

    private static final Map<String, byte[]> loaded = new HashMap<>();

    private ResourceLoader() {
    }

    /** Starts loading the sound of key in the background; null, empty or already asked-for keys do nothing. */
    public static void load(String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        final String name = Normalizer.normalize(key, Normalizer.Form.NFD);
        synchronized (loaded) {
            if (loaded.containsKey(name)) {
                return;
            }
            loaded.put(name, null);
        }
        SoundClient.request("GET: sounds/" + name + ".mp3", bytes -> {
            synchronized (loaded) {
                loaded.put(name, (byte[]) bytes);
            }
            return Unit.INSTANCE;
        }, error -> {
            // A failed load may be tried again by a later call.
            synchronized (loaded) {
                loaded.remove(name);
            }
            return Unit.INSTANCE;
        });
    }

    /** The loaded sound of key, or null when it is not (yet) loaded. */
    public static byte[] get(String key) {
        synchronized (loaded) {
            return key == null ? null : loaded.get(Normalizer.normalize(key, Normalizer.Form.NFD));
        }
    }
}
