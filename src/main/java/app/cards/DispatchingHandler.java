/*
 * Packs many unrelated callbacks into one class: the kind given to the constructor picks which
 * behavior a method runs, and payload is cast to the object that behavior needs. send posts a
 * gzip-compressed JSON log request over HTTP and turns the outcome into a BackendResponse. execute
 * runs SQLite work against an event store. onApplyInsets turns window insets into padding,
 * protection layout or view heights. The rest forward menu clicks, a sign-in result and pager or
 * link callbacks. Nothing is kept between calls beyond the two final fields, so a kind paired with
 * the wrong payload only fails at the cast.
 */
package app.cards;

import viewcompat.ApplyInsetsListener;
import viewcompat.Api29InsetsBuilder;
import viewcompat.Api30InsetsBuilder;
import viewcompat.Api34InsetsBuilder;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsCompat;
import viewcompat.InsetsState;
import viewcompat.LegacyInsetsBuilder;
import viewcompat.WindowCompatHelper;

import binding.SpeechViewBinding;

import android.graphics.Insets;

import app.billing2.ActivityBinding;
import app.edgetoedge.EdgeToEdgeDelegate;
import app.edgetoedge.EdgeToEdgeManager;
import app.edgetoedge.ResizeMode;
import app.edgetoedge.ResolvedInsets;
import app.login.LoginManager;
import app.scheduler.PriorityMapping;
import app.task.SuccessListener;
import app.ui.base.BaseActivity;
import remote.ColorUtil;

import tracking.InsetsTarget;
import tracking.InsetsTracker;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.y0_2;

import com.ou.android.network.AppUtil;
import com.ou.wc.managers.speech.recognizer.SpeechingView;
import com.ou.wc.managers.speech.recorder.RecordingView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import logs.LogRequest;
import logs.TimeParser;

import scheduling.Dispatch;
import scheduling.Uploader;

import encoders.EncodingException;

import json.JsonOptions;
import app.json.codec.JsonValueWriter;

import encoder.ConsumeCallback;

import responses.BackendResponse;

import backend.RequestConfig;

import transport.TransportContext;

import metrics.DroppedEvents;

import mappers.RowMapper;

import persistence.CountQuery;
import persistence.EventStore;

import holders.PrintPreviewBinding;

import http.RequestSender;

import callback.Callback;
import sync.Listener;

/**
 * Kinds read in the code below are 14, 15 and 16 for execute, 1, 2, 3 and 13 for onApplyInsets,
 * and 0 for i. Any other value takes the default branch of each switch, and onMenuItemClick and
 * onSuccess ignore kind altogether.
 */
public final class DispatchingHandler implements RequestSender, ApplyInsetsListener, SuccessListener, y0_2, Callback, Listener, h6.l_2 {
    // Selects which of the implemented callbacks this instance performs.
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method is called. A mismatch throws
     * ClassCastException at the first cast.
     */
    public final Object payload;

    public DispatchingHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Three outcomes are possible. A connect or host-lookup failure gives a 500 response, and an
     * encoding or write failure gives a 400 response. Otherwise the server's status code is
     * returned, with a redirect target or a wait time where they apply.
     */
    public BackendResponse send(ActivityBinding encodedPayload) throws IOException {
        RequestConfig config = (RequestConfig)payload;
        String tag = AppUtil.logTag("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", encodedPayload.target));
        }
        HttpURLConnection connection = (HttpURLConnection) ((URL) encodedPayload.target).openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is handed back to the caller with its
        // Location below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) encodedPayload.extra;
        // The key header is sent only when the payload carries one. A null extra simply leaves it
        // off.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                try {
                    ConsumeCallback consumeCallback = config.encoder;
                    LogRequest logRequest = (LogRequest) encodedPayload.body;
                    BufferedWriter outer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                    JsonOptions options = (JsonOptions)consumeCallback.options;
                    JsonValueWriter valueWriter = new JsonValueWriter(
                            outer, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNulls);
                    // The request is written as JSON through the chain BufferedWriter,
                    // OutputStreamWriter, GZIPOutputStream and the connection stream, so the body
                    // is compressed while it is encoded.
                    valueWriter.writeValue(logRequest);
                    valueWriter.checkOpen();
                    // Flushing before gzipStream.close() pushes text still held in the writers
                    // into the compressor before the gzip trailer is written.
                    valueWriter.jsonWriter.flush();
                } catch (Throwable thrown) {
                    try {
                        gzipStream.close();
                    } catch (Throwable thrown2) {
                        thrown.addSuppressed(thrown2);
                    }
                    throw thrown;
                }
                // The gzip stream is closed before the connection's output stream. Closing it
                // finishes the compressed body, and a close failure inside the catch is attached
                // as suppressed so the first error survives.
                gzipStream.close();
            } catch (Throwable thrown3) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable thrown4) {
                        thrown3.addSuppressed(thrown4);
                    }
                }
                throw thrown3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            AppUtil.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            AppUtil.logError(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new BackendResponse(400, null, 0L);
        }
        // This call sits outside the try, so an IOException while reading the status reaches the
        // caller instead of becoming a 400 or 500.
        int responseCode = connection.getResponseCode();
        String responseTag = AppUtil.logTag("CctTransportBackend");
        if (Log.isLoggable(responseTag, 4)) {
            Log.i(responseTag,
                  String.format("Status Code: %d",
                                responseCode));
        }
        AppUtil.logDebug("CctTransportBackend",
                        "Content-Type: %s",
                        connection.getHeaderField("Content-Type"));
        AppUtil.logDebug("CctTransportBackend", "Content-Encoding: %s",
                        connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String redirectLocation = connection.getHeaderField("Location");
            // A redirect is returned as its code plus the parsed Location URL, with a wait time of
            // 0.
            URL redirectUrl = new URL(redirectLocation);

            return new BackendResponse(responseCode, redirectUrl, 0L);
        } else if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        } else {
            InputStream inputStream = connection.getInputStream();
            BackendResponse response;
            try {
                InputStream responseStream = inputStream;
                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                    // The response body is unwrapped only when the server declares gzip. Any other
                    // encoding is read as it stands.
                    responseStream = new GZIPInputStream(inputStream);
                }
                try {
                    BufferedReader reader =
                            new BufferedReader(new InputStreamReader(responseStream));
                    response = new BackendResponse(
                            responseCode, null, TimeParser.parse(reader).waitMillis);
                } catch (Throwable thrown) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable thrown2) {
                            thrown.addSuppressed(thrown2);
                        }
                    }
                    throw thrown;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable thrown3) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable thrown4) {
                        thrown3.addSuppressed(thrown4);
                    }
                }
                throw thrown3;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return response;
        }
    }

    @Override
    public Object execute() {
        Object payload = this.payload;
        switch (kind) {
            // Reads every row of log_event_dropped inside one transaction. RowMapper, given mode
            // 3, the empty map and the preset builder, turns the cursor into a DroppedEvents.
            case 14: {
                EventStore eventStore = (EventStore) payload;
                int defaultValue = DroppedEvents.DEFAULT_VALUE;
                PrintPreviewBinding builder = new PrintPreviewBinding();
                builder.first = null;
                builder.second = new ArrayList<>();
                builder.third = null;
                builder.fourth = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                DroppedEvents droppedEvents;
                try {
                    droppedEvents = (DroppedEvents) EventStore.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new RowMapper(eventStore, map, builder, 3));
                    // The transaction is marked successful only after the mapping returns. If
                    // mapCursor throws, endTransaction in the finally rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return droppedEvents;
            }
            case 15: {
                EventStore eventStore = (EventStore) payload;
                // The cutoff is now minus maxAgeMs. For example, a clock at 1,000,000 with
                // maxAgeMs 600,000 gives a cutoff of 400,000, which CountQuery uses inside
                // runInTransaction.
                long cutoff = eventStore.clock.now() - eventStore.config.maxAgeMs;
                Integer count = (Integer) eventStore.runInTransaction(new CountQuery(eventStore, cutoff));
                return count;
            }
            case 16: {
                EventStore eventStore = (EventStore) ((Uploader) payload).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event counts and stamping last_metrics_upload_ms share
                    // one transaction. Either both take effect or, on an exception, neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                Dispatch dispatch = (Dispatch) payload;
                SQLiteDatabase database = ((EventStore) dispatch.eventStore).getDatabase();
                database.beginTransaction();
                ArrayList contexts;
                try {
                    // The join with events keeps only transport contexts that still have at least
                    // one event. DISTINCT stops a context with many events from being scheduled
                    // more than once.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    try {
                        contexts = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            ActivityBinding contextBuilder = TransportContext.builder();
                            contextBuilder.setName(cursor.getString(1));
                            // The stored priority int is mapped back through
                            // PriorityMapping.fromValue.
                            contextBuilder.extra = PriorityMapping.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text and decoded with flag 0. A null
                            // column stays null instead of becoming an empty array.
                            contextBuilder.body = extras == null ? null : Base64.decode(extras, 0);
                            contexts.add(contextBuilder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs only after endTransaction and the cursor close, so the scheduler
                // calls happen outside the database transaction.
                for (TransportContext transportContext : (ArrayList<TransportContext>) contexts) {
                    dispatch.scheduler.schedule(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public InsetsCompat onApplyInsets(View v, InsetsCompat insets) {
        Object payload = this.payload;
        switch (kind) {
            case 1: {
                EdgeToEdgeManager manager = (EdgeToEdgeManager)payload;
                boolean shouldApplyInsetsBottomPadding = false;
                // Only in RESIZE_SAFE_CONTENT mode does the keyboard inset feed into the bottom
                // padding. In other modes the IME height is ignored.
                if (manager.imeLayoutMode == ResizeMode.RESIZE_SAFE_CONTENT) {
                    shouldApplyInsetsBottomPadding = true;
                }
                InsetsState state = insets.impl;
                Insets systemBars = state.getInsets(519);
                Insets displayCutoutShape = state.getInsets(128);
                Insets ime = state.getInsets(8);
                ResolvedInsets resolved = ColorUtil.resolveInsets(systemBars, displayCutoutShape);
                int bottomSystemBarPadding = resolved.bottom;
                if (shouldApplyInsetsBottomPadding) {
                    // The larger of the two values wins. For example, resolved.bottom 48 with
                    // ime.bottom 300 gives 300, and with the keyboard hidden (ime.bottom 0) it
                    // gives 48.
                    bottomSystemBarPadding =
                            Math.max(resolved.bottom, ime.bottom);
                }
                int initialPaddingLeft = manager.initialPaddingLeft;
                int initialPaddingTop = manager.initialPaddingTop;
                int initialPaddingRight = manager.initialPaddingRight;
                int initialPaddingBottom = manager.initialPaddingBottom;
                // Padding is rebuilt from the padding saved in the manager, not from the view's
                // current padding. Repeated insets passes therefore never add insets on top of
                // earlier ones.
                int paddingLeft = initialPaddingLeft + resolved.left;
                int paddingTop = initialPaddingTop + resolved.top;
                int paddingRight = initialPaddingRight + resolved.right;
                int paddingBottom = initialPaddingBottom + bottomSystemBarPadding;
                Activity currentActivity = manager.activity;
                if (currentActivity != null) {
                    Window window = currentActivity.getWindow();
                    if (window != null
                            && Build.VERSION.SDK_INT >= 29) {
                        WindowCompatHelper.configureNavigationBar(window);
                        WindowCompatHelper.configureStatusBar(window);
                    }
                }

                Insets systemBars2 = state.getInsets(519);
                Insets displayCutoutShape2 = state.getInsets(128);
                // The protections are laid out from the same masks as the padding. The left and
                // right protections take a width with -1 for the other dimension, and the bottom
                // protection takes a height.
                ResolvedInsets resolved2 = ColorUtil.resolveInsets(systemBars2, displayCutoutShape2);
                EdgeToEdgeManager.layoutProtection(resolved2.left,
                        -1,
                        Gravity.LEFT,
                        manager.topProtection);
                EdgeToEdgeManager.layoutProtection(resolved2.right,
                        -1,
                        Gravity.RIGHT,
                        manager.bottomProtection);
                EdgeToEdgeManager.layoutProtection(
                        -1,
                        resolved2.bottom,
                        Gravity.BOTTOM,
                        manager.endProtection);
                // setPadding is called only when a value actually differs, which avoids a layout
                // request on every identical insets pass.
                if (v.getPaddingLeft() != paddingLeft || v.getPaddingTop() != paddingTop
                        || v.getPaddingRight() != paddingRight || v.getPaddingBottom() != paddingBottom) {
                    v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                }
                // Hand on insets with the consumed system bar, cutout and IME parts cleared.
                int sdkInt = Build.VERSION.SDK_INT;
                InsetsBuilder builder;
                // The builder is picked by API level, checking from the highest (34) down to the
                // legacy fallback.
                if (sdkInt >= 34) {
                    builder = new Api34InsetsBuilder(insets);
                } else if (sdkInt >= 30) {
                    builder = new Api30InsetsBuilder(insets);
                } else if (sdkInt >= 29) {
                    builder = new Api29InsetsBuilder(insets);
                } else {
                    builder = new LegacyInsetsBuilder(insets);
                }
                Insets none = Insets.NONE;
                builder.setInsets(519, none);
                builder.setInsets(128, none);
                builder.setInsets(8, none);
                return builder.build();
            }
            case 2: {
                ((EdgeToEdgeDelegate)payload).applyInsets(v, insets);
                // The delegate does the work, and the insets are passed on unchanged.
                return insets;
            }
            case 3: {
                InsetsTracker tracker = (InsetsTracker)payload;
                InsetsState state = insets.impl;
                // Each side takes the larger of the two masks. stableInsets repeats this with the
                // visibility-ignoring values, so it stays the same when bars are hidden.
                Insets visibleInsets = Insets.max(state.getInsets(519), state.getInsets(64));
                Insets stableInsets = Insets.max(state.getInsetsIgnoringVisibility(519), state.getInsetsIgnoringVisibility(64));
                // Targets are touched only when the visible or the stable value changed since the
                // last pass, so an identical dispatch notifies no one.
                if (!visibleInsets.equals(tracker.currentInsets) || !stableInsets.equals(tracker.currentStableInsets)) {
                    tracker.currentInsets = visibleInsets;
                    tracker.currentStableInsets = stableInsets;
                    ArrayList targets = tracker.targets;
                    // Each target gets both values before its onInsetsChanged call. The list is
                    // walked from last to first.
                    for (int index = targets.size() - 1; index >= 0; index--) {
                        InsetsTarget target = (InsetsTarget) targets.get(index);
                        target.insets = visibleInsets;
                        target.stableInsets = stableInsets;
                        target.onInsetsChanged();
                    }
                }
                return insets;
            }
            case 13: {
                SpeechingView speechingView = (SpeechingView)payload;
                int i = SpeechingView.DEFAULT_VALUE;
                Insets systemBars = insets.impl.getInsets(519);
                // A waveHeight of 0 or less leaves the wave view's height unchanged.
                if (speechingView.waveHeight > 0) {
                    // The wave view is stretched by the bottom inset. For example, waveHeight 120
                    // with a 48 px bottom bar gives a height of 168.
                    int waveHeight = systemBars.bottom + speechingView.waveHeight;
                    SpeechViewBinding binding = speechingView.binding;
                    ViewGroup.LayoutParams lp = binding.waveView.getLayoutParams();
                    // setLayoutParams is called only when the height changes, which avoids a
                    // relayout on repeated identical insets.
                    if (lp.height != waveHeight) {
                        lp.height = waveHeight;
                        binding.waveView.setLayoutParams(lp);
                    }
                }
                return insets;
            }
            default: {
                RecordingView recordingView = (RecordingView)payload;
                int i = RecordingView.DEFAULT_VALUE;
                Insets systemBars = insets.impl.getInsets(519);
                int waveHeight = recordingView.waveHeight;
                if (waveHeight > 0) {
                    // Same sizing as kind 13, applied to the recording view. For example,
                    // waveHeight 100 with a bottom inset of 0 keeps the height at 100.
                    int waveHeight2 = systemBars.bottom + waveHeight;
                    SpeechViewBinding binding = recordingView.binding;
                    ViewGroup.LayoutParams lp = binding.waveView.getLayoutParams();
                    if (lp.height != waveHeight2) {
                        lp.height = waveHeight2;
                        binding.waveView.setLayoutParams(lp);
                    }
                }
                return insets;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        BaseActivity activity = (BaseActivity)payload;
        // The activity's own handling decides the result, so the click counts as consumed only
        // when onOptionsItemSelected returns true.
        return activity.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be the sign-in account object, or the cast throws before the login
        // manager is reached.
        com.huawei.hms.support.account.result.AuthAccount authAccount = (com.huawei.hms.support.account.result.AuthAccount)result;
        LoginManager manager = (LoginManager)payload;
        manager.onLoginSuccess(authAccount);
    }

    /**
     * Kind 0, the data source of the word cards' pager (payload the WordCardsFragment): the page
     * index gives the card of the fragment's text at that index, its voice and image taps handled
     * by the fragment's controller.
     * Kind 7, the sign-up screen's agreement line (payload the SignUpFragment): the tapped link
     * text, one of the two texts the screen made tappable, opens the terms of service or the
     * privacy policy. Any other text does nothing.
     */
    @Override
    public Object i(Object text) {
        if (kind == 0) {
            WordCardsFragment fragment = (WordCardsFragment) payload;
            com.ou.wc.root.card.cards.CardOneView card =
                    new com.ou.wc.root.card.cards.CardOneView(fragment.requireContext(), null);
            card.setDelegate(fragment.changeListener);
            // For kind 0 the argument must be an Integer page index into fragment.texts. A
            // non-Integer fails at the cast, and an index outside the list fails at get.
            card.loadImage((String) fragment.texts.get((Integer) text));
            return card;
        }
        android.content.Context context = ((com.ou.wc.root.login.sub.SignUpFragment) payload).U();
        String linkText = (String) text;
        // The tapped text is compared against two string resources as read from the context at tap
        // time, so the match follows the current locale's strings.
        if (linkText.equals(context.getString(2131886663))) {
            app.util2.UiUtils.openLink(context, linkText, "https://www.wordapp.example/others/whitecard/terms.html", false);
        } else if (linkText.equals(context.getString(2131886662))) {
            app.util2.UiUtils.openLink(context, linkText, "http://www.wordapp.example/others/whitecard/privacy.html", false);
        }
        // Unit is returned whether or not a link matched.
        return kotlin.Unit.INSTANCE;
    }
}
