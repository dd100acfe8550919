/*
 * Compound view for live speech recognition. It inflates a layout holding a status text, an action
 * button and a WaveView, and mirrors its state into them. The recording flag picks the status
 * string and enables the button only while recording. Non-empty recognized text replaces a
 * listening placeholder, and the sound level feeds the wave. Callers drive it through
 * setRecording, setRecognizedText and setSoundLevel, and setRecording also starts or resets the
 * wave animation.
 */
package com.ou.wc.managers.speech.recognizer;

import strings.StringBuilderUtil;

import viewcompat.ViewTagCache;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatHelper2;

import binding.SpeechViewBinding;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cards.DispatchingHandler;
import app.cards2.ClickListenerAdapter;
import speech.SpeechEvents;
import app.util2.AppHelper;
import app.util2.UiUtils;
import views.ViewFinder;

import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.speech.wave.WaveView;

import java.util.WeakHashMap;

public final class SpeechingView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final SpeechViewBinding binding;
    public boolean recording;

    public float soundLevel;
    public SpeechEvents listener;
    /**
     * Starts empty so the listening placeholder shows until text arrives; it must never be null
     * because its length is read.
     */
    public String recognizedText;

    public final int waveHeight;

    public SpeechingView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves the value-2 bit clear, so (4 & 2) is 0 and the given attribute set is
        // kept, with default style 0.
        this(context, attributeSet, 4, 0);
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public SpeechingView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public SpeechingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View view = LayoutInflater.from(context).inflate(2131493095, this, false);
        addView(view);
        // missingId always holds the id currently being looked up, so when a check fails the
        // exception names the first missing view.
        int missingId = 2131296631;
        TextView textView = (TextView) ViewFinder.findById(view, 2131296631);
        if (textView != null) {
            missingId = 2131296996;
            if (ViewFinder.findById(view, 2131296996) != null) {
                missingId = 2131297008;
                Button button = (Button) ViewFinder.findById(view, 2131297008);
                if (button != null) {
                    missingId = 2131297012;
                    if (ViewFinder.findById(view, 2131297012) != null) {
                        missingId = 2131297194;
                        WaveView waveView = (WaveView) ViewFinder.findById(view, 2131297194);
                        if (waveView != null) {
                            this.binding = new SpeechViewBinding((RelativeLayout) view, textView, button, waveView, 1);
                            // Assigned before refreshState below, which reads its length.
                            this.recognizedText = "";
                            this.waveHeight = waveView.getLayoutParams().height;
                            DispatchingHandler insetsHandler = new DispatchingHandler(13, this);
                            WeakHashMap viewMap = ViewTagCache.viewMap;
                            ViewCompatHelper2.setInsetsListener(this, insetsHandler);
                            ViewCompatHelper.requestInsets(this);
                            button.setOnClickListener(new ClickListenerAdapter(13, this));
                            refreshState();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Example: recording with empty text shows the listening string and enables the button, and
     * recording with "hello" shows "hello". Not recording always shows the pending string and
     * disables the button, whatever the text.
     */
    public final void refreshState() {
        boolean isRecording = this.recording;
        SpeechViewBinding speechViewBinding = this.binding;
        if (isRecording) {
            speechViewBinding.statusText.setText(this.recognizedText.length() == 0 ? StringBuilderUtil.getString(R.string.listening) : this.recognizedText);
            speechViewBinding.actionButton.setEnabled(true);
        } else {
            TextView textView = speechViewBinding.statusText;
            Context appContext = TEApplication.appContext;
            String string = AppHelper.getAppContext().getString(R.string.pending_repronouncing);
            textView.setText(string);
            speechViewBinding.actionButton.setEnabled(false);
        }
    }

    public final String getRecognizedText() {
        return this.recognizedText;
    }

    public final float getSoundLevel() {
        return this.soundLevel;
    }

    public final SpeechEvents getSpeechingViewListener() {
        return this.listener;
    }

    /**
     * Updates the text and its color at once, regardless of the recording flag. Empty text shows
     * the listening string in color -7829368; anything else shows in red. A null argument throws
     * NullPointerException at length().
     */
    public final void setRecognizedText(String str) {
        this.recognizedText = str;
        SpeechViewBinding speechViewBinding = this.binding;
        speechViewBinding.statusText.setText(str.length() == 0 ? StringBuilderUtil.getString(R.string.listening) : this.recognizedText);
        speechViewBinding.statusText.setTextColor(str.length() == 0 ? -7829368 : Color.RED);
    }

    /**
     * The status is refreshed first. Speaking is then set true before startAnimation, because that
     * method does nothing unless speaking is true and the view is attached; an unattached wave
     * starts on attach instead. Turning recording off resets the wave, which clears speaking and
     * cancels its animator.
     */
    public final void setRecording(boolean recording) {
        this.recording = recording;
        refreshState();
        boolean isRecording = this.recording;
        SpeechViewBinding speechViewBinding = this.binding;
        if (!isRecording) {
            speechViewBinding.waveView.reset();
            return;
        }
        WaveView waveView = speechViewBinding.waveView;
        waveView.speaking = true;
        waveView.startAnimation();
    }

    public final void setSoundLevel(float f) {
        // For example, 1.7 is stored as 1.0 and -0.2 as 0.0 before being forwarded to the wave.
        float clamped = UiUtils.clampFloat(f, 0.0f, 1.0f);
        this.soundLevel = clamped;
        this.binding.waveView.setSoundLevel(clamped);
    }

    public final void setSpeechingViewListener(SpeechEvents speechEvents) {
        this.listener = speechEvents;
    }

    /**
     * Only sets the wave's sound level to 1 or 0; the wave's speaking flag and animation are left
     * untouched.
     */
    public final void setTalking(boolean talking) {
        WaveView waveView = this.binding.waveView;
        waveView.setSpeaking(talking);
    }
}
