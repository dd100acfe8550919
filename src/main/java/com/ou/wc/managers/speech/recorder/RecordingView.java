/*
 * Compound view for audio recording, built like SpeechingView but with its own layout and no
 * recognized text. It inflates a status text, an action button and a WaveView, and the recording
 * flag alone picks the status string and whether the button is enabled. Callers drive it through
 * setRecording, which also starts or resets the wave, and setSoundLevel, which clamps the level
 * and forwards it to the wave.
 */
package com.ou.wc.managers.speech.recorder;

import app.cards.DispatchingHandler;
import app.cards2.ClickListenerAdapter;
import app.recording.RecordEvents;
import app.util2.AppHelper;
import app.util2.UiUtils;
import views.ViewFinder;

import viewcompat.ViewTagCache;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewCompatHelper2;

import binding.SpeechViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;
import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.speech.wave.WaveView;

import java.util.WeakHashMap;

public final class RecordingView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;

    public final SpeechViewBinding binding;
    public boolean recording;

    public float soundLevel;
    public RecordEvents listener;
    public final int waveHeight;

    public RecordingView(Context context, AttributeSet attributeSet) {
        // Mask 4 has the value-2 bit clear, so (4 & 2) is 0 and the attribute set passes through,
        // with default style 0.
        this(context, attributeSet, 4, 0);
    }

    // Bridge for Kotlin default arguments: bit 2 of the mask drops the attribute set.
    public RecordingView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public RecordingView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View view = LayoutInflater.from(context).inflate(2131493081, this, false);
        addView(view);
        // missingId is advanced before each lookup, so the thrown exception names the first
        // required view that is absent; the layout must contain all five ids.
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
                            this.binding = new SpeechViewBinding((RelativeLayout) view, textView, button, waveView, 0);
                            // Read from the wave's layout params as given, so it is whatever
                            // height the layout declares for the wave.
                            this.waveHeight = waveView.getLayoutParams().height;
                            DispatchingHandler insetsHandler = new DispatchingHandler(18, this);
                            WeakHashMap viewMap = ViewTagCache.viewMap;
                            ViewCompatHelper2.setInsetsListener(this, insetsHandler);
                            ViewCompatHelper.requestInsets(this);
                            button.setOnClickListener(new ClickListenerAdapter(15, this));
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
     * While recording, the status shows the stop-recording string and the button is enabled.
     * Otherwise it shows the pending string and the button is disabled, so the button can be
     * pressed only during a recording.
     */
    public final void refreshState() {
        if (this.recording) {
            TextView textView = this.binding.statusText;
            Context appContext = TEApplication.appContext;
            String string = AppHelper.getAppContext().getString(R.string.stop_recording);
            textView.setText(string);
            this.binding.actionButton.setEnabled(true);
            return;
        }
        TextView textView2 = this.binding.statusText;
        Context appContext2 = TEApplication.appContext;
        String string2 = AppHelper.getAppContext().getString(R.string.pending_repronouncing);
        textView2.setText(string2);
        this.binding.actionButton.setEnabled(false);
    }

    public final RecordEvents getRecordingViewListener() {
        return this.listener;
    }

    public final float getSoundLevel() {
        return this.soundLevel;
    }

    /**
     * refreshState runs first. Speaking is then set true before startAnimation, which does nothing
     * unless speaking is true and the view is attached; an unattached wave starts on attach
     * instead. Stopping calls reset, which clears speaking and cancels the animator, so a later
     * attach does not restart it.
     */
    public final void setRecording(boolean recording) {
        this.recording = recording;
        refreshState();
        if (!this.recording) {
            this.binding.waveView.reset();
            return;
        }
        WaveView waveView = this.binding.waveView;
        waveView.speaking = true;
        waveView.startAnimation();
    }

    public final void setRecordingViewListener(RecordEvents recordEvents) {
        this.listener = recordEvents;
    }

    public final void setSoundLevel(float f) {
        // Out-of-range input is pinned: 1.4 becomes 1.0 and -3 becomes 0.0.
        float clamped = UiUtils.clampFloat(f, 0.0f, 1.0f);
        this.soundLevel = clamped;
        this.binding.waveView.setSoundLevel(clamped);
    }

    /**
     * Sets the wave level to 1 or 0 only; the speaking flag and the animator are untouched.
     */
    public final void setTalking(boolean talking) {
        WaveView waveView = this.binding.waveView;
        waveView.setSpeaking(talking);
    }
}
