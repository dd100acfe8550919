/*
 * Forwards Android speech recognizer callbacks into a shared SpeechToTextManager by writing its
 * flags and invoking its stored callbacks. Partial results go to partialResultCallback, final
 * results to resultCallback, and sound level changes to levelCallback and voiceState. Both onError
 * and onResults end by calling manager.stopListening, so a session stops after either a final
 * result or an error.
 */
package app.speech;

import V5.i_2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.util.Log;

import app.util2.UiUtils;

import h.D_2;

import h6.l_2;

import java.util.ArrayList;
import java.util.Objects;

import voice.SpeechToTextManager;

public final class SpeechRecognitionListener implements RecognitionListener {
    public final SpeechToTextManager manager;

    public SpeechRecognitionListener(SpeechToTextManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBeginningOfSpeech() {
        // Set on the recognizer's speech-start signal; this listener never clears it.
        this.manager.speechBegan = true;
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onError(int err) {
        SpeechToTextManager manager = this.manager;
        // Maps the recognizer error code to a readable message.
        Log.e("SpeechToTextManager",
                "\u8bc6\u522b\u9519\u8bef\uff1a" + (err != 1
                ? err != 3
                ? err != 9 ? D_2.e(err, "\u672a\u77e5\u9519\u8bef (\u4ee3\u7801\uff1a", ")") : "\u6743\u9650\u4e0d\u8db3"
                : "\u97f3\u9891\u5f55\u5236\u9519\u8bef" : "\u7f51\u7edc\u8d85\u65f6"));
        // Stopping right after logging means an error ends the session without any result
        // callback.
        manager.stopListening();
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
        Objects.toString(bundle);
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        if (bundle != null) {
            // "results_recognition" is the key that SpeechRecognizer.RESULTS_RECOGNITION names for
            // the candidate list.
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                // Only the single value i_2.a1 returns from the list is forwarded; a null bundle,
                // a missing list or a null value sends nothing.
                String partial = (String) i_2.a1(stringArrayList);
                if (partial != null) {
                    l_2 partialCallback = (l_2) this.manager.partialResultCallback;
                    if (partialCallback != null) {
                        partialCallback.i(partial);
                    }
                }
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        SpeechToTextManager manager = this.manager;
        if (bundle != null) {
            ArrayList<String> stringArrayList = bundle.getStringArrayList("results_recognition");
            if (stringArrayList != null) {
                // The list goes to i_2.d1 with a single-space separator, and the returned string
                // is what resultCallback receives.
                String joined = i_2.d1(stringArrayList, " ", null, null, null, 62);
                l_2 resultCallback = (l_2) manager.resultCallback;
                if (resultCallback != null) {
                    resultCallback.i(joined);
                }
            }
        }
        // Runs even when the bundle or list is missing, so the session stops whether or not a
        // result was delivered.
        manager.stopListening();
    }

    @Override // android.speech.RecognitionListener
    public final void onRmsChanged(float rmsdB) {
        // Maps -20 dB to 0 and +10 dB to 1 linearly before clampFloat bounds it to 0..1; for
        // example -5 dB gives (-5 + 20) / 30 = 0.5, and 25 dB gives 1.5 before clamping.
        float clampFloat = UiUtils.clampFloat((rmsdB - -20.0f) / 30.0f, 0.0f, 1.0f);
        // Strictly above the same -20 dB floor, so exactly -20 dB reports no voice along with a
        // level of 0.
        boolean voiceDetected = rmsdB > -20.0f;
        SpeechToTextManager manager = this.manager;
        ((l_2) manager.levelCallback).i(clampFloat);
        ((q6.i_2) manager.voiceState).i(voiceDetected);
        if (manager.voiceActive != voiceDetected) {
            manager.voiceActive = voiceDetected;
        }
    }
}
