package voice;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.speech.SpeechRecognitionListener;

/**
 * Speech to text on Android's SpeechRecognizer. The recognizer's callbacks reach
 * {@link SpeechRecognitionListener}, which hands partial and final texts, the input level and
 * whether a voice is heard to the callbacks kept here, and ends the session with
 * {@link #stopListening()}. {@link #startListening(String)} starts a session.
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

    /** Starts listening for speech in the language (a tag such as "zh-CN"), with partial texts. */
    public void startListening(String language) {
        if (this.recognizer == null) {
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        this.listening = true;
        this.recognizer.startListening(intent);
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
