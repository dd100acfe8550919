package httpconfig;

import http.HttpClient;

/** The app's one HTTP client for plain downloads (e.g. cloud.SpeechTask's synthesized speech). */
public final class HttpManager {
    public static final HttpManager instance = new HttpManager();

    public final HttpClient client = new HttpClient();

    private HttpManager() {
    }
}
