package picker;

import dialog.DialogState;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.SpeechSession;

/**
 * Two callbacks in one class. Made with a click callback and its dialog, it is the colour
 * picker's selection callback: the chosen colour goes to the click callback and the picker
 * closes. Made with the board's speech session and a text, it gets the result of that text's
 * sound download (onResult): fetched sound is stored with the other word sounds; a failure
 * (no data, with its message) stores nothing.
 */
public final class ColorPickerCallback implements Function2<Object, Object, Unit> {
    public final ClickCallback callback;
    public final DialogState dialog;
    public final SpeechSession session;
    public final String text;

    public ColorPickerCallback(ClickCallback callback, DialogState dialog) {
        this.callback = callback;
        this.dialog = dialog;
        this.session = null;
        this.text = null;
    }

    public ColorPickerCallback(SpeechSession session, String text) {
        this.callback = null;
        this.dialog = null;
        this.session = session;
        this.text = text;
    }

    /** The colour picker's selection: (dialog, colour). */
    @Override
    public Unit invoke(Object dialog, Object color) {
        if (this.callback != null) {
            this.callback.invoke(color);
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /** The download result: the sound data, or null with the error message. */
    public void onResult(byte[] data, String error) {
        if (data != null && data.length > 0) {
            SpeechSession.saveSpeech(this.text, data);
        }
    }
}
