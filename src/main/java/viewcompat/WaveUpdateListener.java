package viewcompat;

import android.animation.ValueAnimator;

import com.ou.wc.managers.speech.wave.WaveView;

/**
 * Moves the wave on each animation frame. The level eases towards the sound level, the wave
 * grows with it, and the phase advances by phaseSpeed per 16 ms frame, faster when louder.
 */
public final class WaveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final WaveView view;

    public WaveUpdateListener(WaveView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        WaveView wave = this.view;
        long now = animation.getCurrentPlayTime();
        long last = wave.lastFrameTime;
        // The first frame after a start or a reset advances by one frame.
        float frames = (last == 0L || now <= last) ? 1.0f : (now - last) / 16.0f;
        wave.lastFrameTime = now;
        wave.smoothedLevel += (wave.soundLevel - wave.smoothedLevel) * Math.min(1.0f, 0.15f * frames);
        wave.amplitude = 22.0f * (0.3f + wave.smoothedLevel);
        wave.phase = (float) ((wave.phase + wave.phaseSpeed * (1.0f + wave.smoothedLevel) * frames) % (2.0 * Math.PI));
        wave.invalidate();
    }
}
