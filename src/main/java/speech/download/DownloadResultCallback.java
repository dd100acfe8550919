/*
 * Delivers a speech download result at most once. The first call flips the shared flag, removes
 * the request key from the engine's pending set under the engine lock, then forwards the bytes and
 * message to the result callback. Later calls, from the task's failure path or a rejected
 * submission, do nothing.
 */
package speech.download;

import kotlin.Unit;

import picker.ColorPickerCallback;

import functions.SelectionCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DownloadResultCallback implements SelectionCallback {
    public final AtomicBoolean finished;
    public final SpeechEngine manager;
    public final ColorPickerCallback resultCallback;
    public final String cacheKey;

    public DownloadResultCallback(AtomicBoolean atomicBoolean, SpeechEngine manager, ColorPickerCallback colorPickerCallback, String str) {
        this.finished = atomicBoolean;
        this.manager = manager;
        this.resultCallback = colorPickerCallback;
        this.cacheKey = str;
    }

    @Override // functions.SelectionCallback
    public final Object onSelect(Object obj, Object obj2) {
        AtomicBoolean atomicBoolean = this.finished;
        SpeechEngine speechEngine = this.manager;
        ColorPickerCallback colorPickerCallback = this.resultCallback;
        String str = this.cacheKey;
        byte[] bArr = (byte[]) obj;
        String str2 = (String) obj2;
        if (atomicBoolean.compareAndSet(false, true)) {
            synchronized (speechEngine) {
                // The key is removed before forwarding, so a new request for the same text can
                // start from inside the result handler.
                speechEngine.pending.remove(str);
            }
            colorPickerCallback.onResult(bArr, str2);
        }
        return Unit.INSTANCE;
    }
}
