/*
 * Connects the word-card fragment's VoiceRecorder to slide and paging events. onSlideClosed starts
 * a MediaRecorder that writes an .aac file named after the current card text. onSlideOpened stops
 * that recorder, reads the file back and replaces the card's stored recording in the wcRecord
 * table. showPage moves the fragment to a card index, updating progress, buttons and neighbouring
 * pages, and sets the recorder's output name. The recorder state (recorder, currentFile,
 * outputFile, playing, listener) lives on fragment.soundPlayer and all three methods share it, so
 * the name showPage sets is the one the next recording and its stored row use.
 */
package app.cards;

import android.media.MediaRecorder;
import android.os.Build;
import android.widget.ImageButton;

import app.data.DataUtils;
import databinding.ReviewBinding;
import app.dispatch.TaskRunnable;
import app.os.MediaRecorderFactory;
import app.recording.MyDataDatabase;
import app.recording.RecordEvents;
import app.recording.VoiceRecorder;
import app.settings.SettingsProvider;
import app.slide.SlideCallback;
import scope.ActivityScope;
import app.ui.view.PlayListener;
import app.ui3.RecordListener;
import util.AppUtils;

import com.ou.android.network.AppHelper;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.managers.speech.recorder.RecordingView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

public final class RecorderController implements PlayListener, RecordListener, RecordEvents, SlideCallback {
    /**
     * Fragment whose recorder, views, text list and binding every method here reads and changes;
     * the reference is fixed at construction.
     */
    public final WordCardsFragment owner;

    public RecorderController(WordCardsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSlideOpened(ActivityScope scope) {
        // Checked exceptions from reading the file in this block are rethrown unchanged through
        // sneakyThrow, so the method needs no throws clause.
        try {
            WordCardsFragment fragment = owner;
            VoiceRecorder voiceRecorder = fragment.soundPlayer;
            MediaRecorder mediaRecorder = voiceRecorder.recorder;
            // A null recorder means no recording is running; storing is then skipped, but the
            // reset steps further down still run.
            if (mediaRecorder != null) {
                boolean stopped = true;
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    // stop fails when no audio data was written yet; the file is not stored.
                    stopped = false;
                }
                // The recorder is released whether or not stop succeeded, so it cannot be reused;
                // the field itself is cleared after the storing steps.
                mediaRecorder.release();
                // When stop failed, nothing is stored, even if a partial file exists on disk.
                String filePath = stopped ? voiceRecorder.currentFile : null;
                if (filePath != null) {
                    // The card text is the key of the stored row; it is the name showPage last
                    // set, which onSlideClosed also used for the file name.
                    String text = voiceRecorder.outputFile;
                    if (text != null) {
                        File file = new File(filePath);
                        byte[] sound;
                        if (!file.exists()) {
                            sound = null;
                        } else {
                            // The whole file is copied into memory 1024 bytes at a time until read
                            // returns -1.
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            FileInputStream input = new FileInputStream(file);
                            byte[] buffer = new byte[1024];
                            try {
                                while (true) {
                                    int read = input.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable e) {
                                // On any failure the input is closed with the error added as
                                // suppressed, and then the error propagates; on the normal path
                                // the input is closed right after the loop.
                                try {
                                    throw e;
                                } finally {
                                    NetworkUtils.closeWithSuppressed(input, e);
                                }
                            }
                            input.close();
                            sound = output.toByteArray();
                        }
                        if (sound != null) {
                            MyDataDatabase database = DataUtils.getPrimaryInstance();
                            // Nothing is stored when the converted text is empty, and both
                            // deleteKey and storedText must also be non-null.
                            if (r6.g_2.N(text).toString().length() != 0) {
                                String deleteKey = DataUtils.toSafeUrl(r6.g_2.N(text).toString());
                                if (deleteKey != null) {
                                    String storedText = DataUtils.withRandomPrefix(r6.g_2.N(text).toString());
                                    if (storedText != null) {
                                        // Old rows for this text are removed first, so each text
                                        // keeps one recording. The WHERE compares the stored text
                                        // with its first two characters dropped: for a stored
                                        // "abhello", SUBSTR(text, 3, 7 - 2) gives "hello".
                                        AppHelper.Companion.executeUpdate(database,
                                                "DELETE FROM wcRecord\nWHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?",
                                                new Object[]{deleteKey});
                                        // The new row holds storedText, not deleteKey, together
                                        // with the raw file bytes.
                                        AppHelper.Companion.executeUpdate(database,
                                                "INSERT INTO wcRecord (\n    text,\n    sound\n) VALUES (?, ?)",
                                                new Object[]{storedText, sound});
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // These resets run on every call, even when there was no recorder, so the state and
            // the view always end as not recording.
            voiceRecorder.recorder = null;
            voiceRecorder.playing = false;
            TaskRunnable listener = voiceRecorder.listener;
            if (listener != null) {
                // Removes the task that onSlideClosed posted if it is still pending, then drops
                // the reference.
                voiceRecorder.handler.removeCallbacks(listener);
                voiceRecorder.listener = null;
            }
            // The two callbacks are given 0.0F and FALSE to report the stopped state.
            voiceRecorder.recordCallback.i(0.0F);
            voiceRecorder.playbackCallback.i(Boolean.FALSE);
            RecordingView recordingView = fragment.recordingView;
            if (recordingView != null) {
                recordingView.setRecording(false);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSlideClosed(ActivityScope scope) {
        WordCardsFragment fragment = owner;
        VoiceRecorder voiceRecorder = fragment.soundPlayer;
        String text = voiceRecorder.outputFile = voiceRecorder.outputFile;
        String recordingDir = voiceRecorder.recordingDir;
        // Recording starts only when i6.i_2.b returns false for the output name and directory and
        // playing is false. A second call while recording therefore only updates the view.
        if (!i6.i_2.b(text, recordingDir) && !voiceRecorder.playing) {
            MediaRecorder mediaRecorder = null;
            try {
                // Above API level 31 the recorder comes from MediaRecorderFactory with the
                // recorder's context; older levels use the no-argument constructor.
                if (Build.VERSION.SDK_INT > 31) {
                    mediaRecorder = MediaRecorderFactory.create(voiceRecorder.context);
                } else {
                    mediaRecorder = new MediaRecorder();
                }
                // MediaRecorder needs the source, format and encoder set before the output file,
                // and prepare before start. Calls made out of this order throw.
                mediaRecorder.setAudioSource(1);
                mediaRecorder.setOutputFormat(6);
                mediaRecorder.setAudioEncoder(3);
                String name = voiceRecorder.outputFile;
                String path;
                if (name == null) {
                    path = null;
                } else {
                    // The directory is created when missing. For outputFile "hello" and
                    // recordingDir "/r", the path is "/r/hello.aac".
                    File dir = new File(recordingDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String fileName = name.concat(".aac");
                    path = new File(dir, fileName).getAbsolutePath();
                }
                // currentFile is the path onSlideOpened reads back, so it is set before recording
                // starts.
                voiceRecorder.currentFile = path;
                mediaRecorder.setOutputFile(path);
                mediaRecorder.prepare();
                mediaRecorder.start();
                // playing, the listener task and recorder are set only after start returns, so a
                // failed prepare leaves them as they were.
                voiceRecorder.playing = true;
                TaskRunnable task = voiceRecorder.listener = new TaskRunnable(28, voiceRecorder);
                voiceRecorder.handler.post(task);
                voiceRecorder.recorder = mediaRecorder;
            } catch (IOException e) {
                if (mediaRecorder != null) {
                    mediaRecorder.release();
                }
                e.printStackTrace();
            }
        }

        // The view is switched to recording after the attempt, including when recording did not
        // start.
        RecordingView recordingView = fragment.recordingView;
        if (recordingView != null) {
            recordingView.setRecording(true);
        }
    }

    /**
     * Moves to the card at index. Does nothing when texts is null; otherwise index must be within
     * texts or get throws.
     */
    public void showPage(int index) {
        WordCardsFragment fragment = owner;
        List texts = fragment.texts;
        if (texts != null) {
            String text = (String) texts.get(index);
            // A null entry becomes the empty string, which is also what the recorder's output name
            // is set to below.
            if (text == null) {
                text = "";
            }
            fragment.curIndex = index;
            List currentTexts = fragment.texts;
            int size;
            if (currentTexts != null) {
                size = ((Collection) currentTexts).size();
            } else {
                size = 0;
            }
            m0.a_2 bindingRef = fragment.binding;
            i6.i_2.d(bindingRef);
            ReviewBinding binding = (ReviewBinding) bindingRef;
            // The index is shown one-based: curIndex 2 with 5 texts gives "3/ 5".
            String progress = fragment.curIndex + 1 + "/ " + size;
            binding.progressText.setText(progress);
            m0.a_2 bindingRef1 = fragment.binding;
            i6.i_2.d(bindingRef1);
            ReviewBinding binding1 = (ReviewBinding) bindingRef1;
            // Previous is enabled from the second card on. Next is disabled on the last card, e.g.
            // curIndex 4 with size 5.
            boolean hasPrevious = fragment.curIndex > 0;
            binding1.prevButton.setEnabled(hasPrevious);
            m0.a_2 bindingRef2 = fragment.binding;
            i6.i_2.d(bindingRef2);
            ReviewBinding binding2 = (ReviewBinding) bindingRef2;
            boolean hasNext = fragment.curIndex < size - 1;
            binding2.nextButton.setEnabled(hasNext);
            app.common.util.AppUtils.setMenuLevelIcon(fragment.getCurrentText(), fragment.bookmarkItem);
            // onPageChanged runs for the previous and next neighbours when they exist, and for the
            // current card last.
            int previousIndex = fragment.curIndex;
            if (previousIndex > 0) {
                fragment.onPageChanged(previousIndex - 1);
            }
            int nextIndex = fragment.curIndex;
            List allTexts = fragment.texts;
            if (nextIndex < (allTexts != null ? allTexts.size() : 0) - 1) {
                fragment.onPageChanged(fragment.curIndex + 1);
            }
            fragment.onPageChanged(fragment.curIndex);
            m0.a_2 bindingRef3 = fragment.binding;
            i6.i_2.d(bindingRef3);
            ImageButton strokeButton = ((ReviewBinding) bindingRef3).strokeButton;
            String currentText = fragment.getCurrentText();
            // The stroke button is given true when there is no current text or when findStroke
            // returns null for it.
            android.support.v4.media.session.a_2.z0(strokeButton, (currentText != null ? NetworkUtils.findStroke(currentText) : null) == null);
            m0.a_2 bindingRef4 = fragment.binding;
            i6.i_2.d(bindingRef4);
            ImageButton chineseButton = ((ReviewBinding) bindingRef4).chineseButton;
            String currentText1 = fragment.getCurrentText();
            // The Chinese button is given true unless the current text is non-null and
            // AppUtils.isChineseOnly accepts it.
            android.support.v4.media.session.a_2.z0(chineseButton, !(currentText1 != null && AppUtils.isChineseOnly(currentText1)));
            // Sets the name that the next recording and its stored row will use.
            fragment.soundPlayer.outputFile = text;
            android.support.v4.media.session.a_2.D(new CardTask(fragment, 0, text), null);
            // Auto pronunciation needs the is_auto_pron preference (default false) and
            // soundEnabled. Clearing soundEnabled makes later page changes skip it until the flag
            // is set true again.
            if (SettingsProvider.getSettings().preferences.getBoolean("is_auto_pron", false) && fragment.soundEnabled) {
                fragment.playSound(false, false);
                fragment.soundEnabled = false;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original Throwable, checked
        // or not, is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
