/*
 * Keeps the state for voice recording and playback: recorder and player slots, a playing flag,
 * file paths and the callbacks. The constructor sets only the context, a main-looper handler, the
 * recording directory and the two callbacks. The recorder, player and file paths start null, and
 * playing starts false.
 */
package app.recording;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.TaskRunnable;

import app.sequence.CursorMapper;

import app.util2.AppHelper;

import com.ou.wc.app.ate.TEApplication;

import colors.ColorResolver;

import functions.BillingStateSink;

import java.io.File;

public final class VoiceRecorder {
    public MediaRecorder recorder;
    public MediaPlayer player;
    /**
     * Tied to the main looper, so anything posted through it runs on the UI thread whatever thread
     * built the recorder.
     */
    public final Handler handler;
    public boolean playing;
    public TaskRunnable listener;
    public final Context context;
    public final String recordingDir;
    public String currentFile;
    public String outputFile;
    public BillingStateSink recordCallback;
    public final CursorMapper playbackCallback;

    public VoiceRecorder(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        Object object = TEApplication.appContext;
        // Joins the cache path, File.separator and "/recording_files/", so for cache "/c" on
        // Android this gives "/c//recording_files/".
        this.recordingDir = ColorResolver.concat(ColorResolver.concat(AppHelper.getAppContext().getCacheDir().getPath(), File.separator), "/recording_files/");
        this.recordCallback = new CursorMapper(2);
        this.playbackCallback = new CursorMapper(3);
    }
}
