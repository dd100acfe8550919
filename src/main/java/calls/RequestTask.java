/*
 * Sends one HTTP request on a background thread and hands the outcome to a callback on the main
 * thread. process stores an optional mapper and should be called before subscribe, because the
 * background thread reads the mapper once the response has arrived. subscribe runs send, checks
 * the status code, maps a successful response, wraps the value or failure in a Result2 and posts
 * it through the shared main-thread handler.
 */
package calls;

import android.os.Handler;
import android.os.Looper;

import functions.ResponseCallback;

import http.Failure;
import http.HttpMethod;
import http.Request;
import http.Response;

import result.Result2;

import transform.ResponseMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The task of one request, kept in the request's extras under TAG so a request has one task.
 * process(mapper) names how the answer becomes a value; subscribe(callback) then sends the request
 * on a background thread and gives the callback (request, response, result) on the main thread.
 */
public final class RequestTask {
    public static final String TAG = "calls.RequestTask";
    /**
     * One handler on the main looper, shared by every task, so callbacks always run on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Request request;
    /** The task that sends: this one. */
    public final RequestTask delegate;
    /** The handler of events during the transfer (set by the caller before sending). */
    public Object handler;
    /**
     * When this is null, the raw body bytes become the result value.
     */
    private ResponseMapper mapper;

    public RequestTask(Request request) {
        this.request = request;
        this.delegate = this;
    }

    public final RequestTask process(ResponseMapper mapper) {
        this.mapper = mapper;
        return this;
    }

    public final void subscribe(final ResponseCallback callback) {
        new Thread(() -> {
            Response response;
            Object value = null;
            Failure error = null;
            try {
                response = send();
                // A status outside 200-299, such as 404, gives the error "HTTP 404" and a null
                // value, and the mapper is not run.
                if (response.statusCode < 200 || response.statusCode >= 300) {
                    error = new Failure("HTTP " + response.statusCode, null);
                } else {
                    value = this.mapper != null ? this.mapper.invoke(response) : response.data;
                }
            } catch (Exception e) {
                // Any exception, from connecting or from the mapper, still gives the callback a
                // response: status -1, no headers and an empty body.
                response = new Response(-1, Collections.<String, List<String>>emptyMap(), new byte[0]);
                error = new Failure(String.valueOf(e.getMessage()), e);
            }
            final Response res = response;
            final Object resultValue = value;
            final Failure resultError = error;
            // Holds either a value or an error; a successful mapping may still produce a null
            // value.
            final Result2 result = new Result2() {
                @Override
                public Object getValue() {
                    return resultValue;
                }

                @Override
                public Object getError() {
                    return resultError;
                }
            };
            // Posted to the main thread with the final copies captured above.
            mainHandler.post(() -> callback.onResult(this.request, res, result));
        }, TAG).start();
    }

    private Response send() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(this.request.url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Every method other than POST is sent as GET.
            connection.setRequestMethod(this.request.method == HttpMethod.POST ? "POST" : "GET");
            int code = connection.getResponseCode();
            // From status 400 up, the body is read from the error stream; that stream can be null,
            // which leaves the body empty.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    // Reads in 8 KB chunks until read returns -1 at end of stream.
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            return new Response(code, connection.getHeaderFields(), bytes.toByteArray());
        } finally {
            // Runs in finally, so the connection is released even when reading throws.
            connection.disconnect();
        }
    }
}
