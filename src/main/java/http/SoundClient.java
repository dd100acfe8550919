package http;

import android.os.Handler;
import android.os.Looper;

import com.ou.android.network.AppUtil;
import com.ou.android.network.ServerUrl;

import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches sound files from the app's server. A request is named "VERB: path", e.g.
 * "GET: sounds/ni.mp3"; the path is taken relative to the server's base URL (see ServerUrl).
 */
public final class SoundClient {
    private static final ExecutorService requests = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SoundClient() {
    }

    /**
     * Sends the request on a background thread; on the main thread onSuccess then gets the body
     * bytes of a 2xx answer, or onFailure the exception (an IOException naming the status for any
     * other answer).
     */
    public static void request(final String spec, final Function1 onSuccess, final Function1 onFailure) {
        requests.execute(() -> {
            try {
                final byte[] data = fetch(spec);
                mainHandler.post(() -> onSuccess.invoke(data));
            } catch (final Exception e) {
                mainHandler.post(() -> onFailure.invoke(e));
            }
        });
    }

    /** The blocking part of request: the body of a 2xx answer; anything else throws. */
    public static byte[] fetch(String spec) throws IOException {
        String method = "GET";
        String path = spec;
        int colon = spec.indexOf(": ");
        if (colon > 0) {
            method = spec.substring(0, colon).trim();
            path = spec.substring(colon + 2).trim();
        }
        // The path is percent-encoded (its '/' kept), so a title such as "ni hao?" stays one file name.
        HttpURLConnection connection = (HttpURLConnection) new URL(ServerUrl.resolve(escape(path))).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                AppUtil.copyStream(in, bytes);
                return bytes.toByteArray();
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Percent-encodes the UTF-8 bytes of every character that may not stand in a URL path as it is. */
    private static String escape(String url) {
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c > 0x20 && c < 0x7f && c != '%' && c != '#' && c != '?' && c != '"' && c != '<' && c != '>' && c != '\\' && c != '^'
                    && c != '`' && c != '{' && c != '|' && c != '}') {
                sb.append((char) c);
            } else {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16)))
                        .append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            }
        }
        return sb.toString();
    }
}
