package voice;

import android.content.Context;
import android.speech.SpeechRecognizer;

import app.speech.SpeechRecognitionListener;

/**
 * Speech to text on Android's SpeechRecognizer. The recognizer's callbacks reach
 * {@link SpeechRecognitionListener}, which hands partial and final texts, the input level and
 * whether a voice is heard to the callbacks kept here, and ends the session with
 * {@link #stopListening()}.
 */
public final class SpeechToTextManager {
    public final SpeechRecognizer recognizer;
    /** Called with each partial text (a Function1 of String). */
    public Object partialResultCallback;
    /** Called with the final text (a Function1 of String). */
    public Object resultCallback;
    /** Called with the input level from 0 to 1 (a Function1 of Float). */
    public Object levelCallback;
    /** Holds whether a voice is heard (a state flow of Boolean). */
    public Object voiceState;
    public boolean voiceActive;
    public boolean speechBegan;
    public boolean listening;

    public SpeechToTextManager(Context context) {
        this.recognizer = SpeechRecognizer.isRecognitionAvailable(context)
                ? SpeechRecognizer.createSpeechRecognizer(context) : null;
        if (this.recognizer != null) {
            this.recognizer.setRecognitionListener(new SpeechRecognitionListener(this));
        }
    }

    /** Stops the recognizer and resets the session's state. */
    public void stopListening() {
        if (this.listening && this.recognizer != null) {
            this.recognizer.stopListening();
        }
        this.listening = false;
        this.speechBegan = false;
        this.voiceActive = false;
    }
}
