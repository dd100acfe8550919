package download;

import java.util.HashSet;
import java.util.Set;

/**
 * Downloads the sounds of dictionary words from the app's server. pendingRequests holds the key
 * ("language:..., title:...") of every download under way, so a word is fetched once at a time;
 * callers lock the set itself while they read or change it.
 */
public final class SoundDownloader {
    public final Set<String> pendingRequests = new HashSet<>();
}
