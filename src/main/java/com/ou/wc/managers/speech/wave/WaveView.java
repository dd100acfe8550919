/*
 * Draws two filled sine waves half a period apart, each filled from its curve down to the bottom
 * edge. Each onDraw rebuilds both paths from the current amplitude and phase and paints the second
 * over the first. An endlessly repeating one-second ValueAnimator with a WaveUpdateListener runs
 * only while speaking is true and the view is attached. startAnimation, reset and the attach and
 * detach callbacks start and stop it.
 */
package com.ou.wc.managers.speech.wave;

import viewcompat.WaveUpdateListener;

import app.common.util.AppUtils;
import app.util2.UiUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.ou.wc.R;

public final class WaveView extends View {
    public static final int DEFAULT_VALUE = 0;

    public final int leftColor;
    public final int rightColor;

    public final Paint paint;
    public final Path frontPath;
    public final Path backPath;

    public ValueAnimator animator;

    public boolean speaking;

    /**
     * These start at 0.18 and 22, and reset restores those values. Amplitude is the peak offset in
     * pixels from the vertical center.
     */
    public float phaseSpeed;
    public float amplitude;

    public float soundLevel;

    public float smoothedLevel;

    /**
     * Added to each sine argument in onDraw; this class only reads it.
     */
    public float phase;

    public long lastFrameTime;

    public WaveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WaveView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.phaseSpeed = 0.18f;
        this.amplitude = 22.0f;
        this.leftColor = context.getColor(R.color.wave_left_color);
        this.rightColor = context.getColor(R.color.wave_right_color);
        Paint paint = new Paint(1);
        this.paint = paint;
        this.frontPath = new Path();
        this.backPath = new Path();
        paint.setStyle(Paint.Style.FILL);
    }

    public final void setSoundLevel(float f) {
        this.soundLevel = UiUtils.clampFloat(f, 0.0f, 1.0f);
    }

    /**
     * Sets only the level, to 1 or 0; the speaking field stays as it is.
     */
    public final void setSpeaking(boolean speaking) {
        setSoundLevel(speaking ? 1.0f : 0.0f);
    }

    /**
     * Does nothing when not speaking, when detached, or when an animator is already running, so
     * repeated calls never stack animators. A repeat count of -1 keeps it cycling from 0 to 1
     * every 1000 ms until it is cancelled.
     */
    public final void startAnimation() {
        if (this.speaking && isAttachedToWindow()) {
            ValueAnimator valueAnimator = this.animator;
            boolean running = false;
            if (valueAnimator != null && valueAnimator.isRunning()) {
                running = true;
            }
            if (running) {
                return;
            }
            ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            newAnimator.setDuration(1000L);
            newAnimator.setInterpolator(new LinearInterpolator());
            newAnimator.setRepeatCount(-1);
            newAnimator.addUpdateListener(new WaveUpdateListener(this, 1));
            newAnimator.start();
            this.animator = newAnimator;
        }
    }

    /**
     * Clearing speaking means a later attach will not restart the animation until speaking is set
     * again.
     */
    public final void reset() {
        this.speaking = false;
        this.soundLevel = 0.0f;
        this.smoothedLevel = 0.0f;
        this.phaseSpeed = 0.18f;
        this.amplitude = 22.0f;
        this.lastFrameTime = 0L;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.lastFrameTime = 0L;
        startAnimation();
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
        this.lastFrameTime = 0L;
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Path path = this.frontPath;
        path.reset();
        Path path2 = this.backPath;
        path2.reset();
        path.moveTo(0.0f, getHeight() / 2.0f);
        // x advances by 2 pixels and the loop ends only when x equals lastX, so lastX must be an
        // even non-negative value; a negative value skips the curve.
        int lastX = AppUtils.alignToStep(0, getWidth(), 2);
        if (lastX >= 0) {
            int i = 0;
            while (true) {
                float x = i;
                // With amplitude 22 and a height of 100, y stays between 28 and 72. At
                // 0.0072722053 radians per pixel, one cycle is about 864 pixels wide.
                float y = (this.amplitude * ((float) Math.sin((x * 0.0072722053f) + this.phase))) + (getHeight() / 2.0f);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                if (i == lastX) {
                    break;
                } else {
                    i += 2;
                }
            }
        }
        // Running to the bottom-right and bottom-left corners and closing turns the curve into a
        // filled region under the wave.
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0.0f, getHeight());
        path.close();
        // Second wave, shifted by half a period.
        path2.moveTo(0.0f, getHeight() / 2.0f);
        int lastX2 = AppUtils.alignToStep(0, getWidth(), 2);
        if (lastX2 >= 0) {
            int i2 = 0;
            while (true) {
                float x2 = i2;
                // Adding pi flips the sine, so this wave's crests sit under the first wave's
                // troughs.
                float y2 = (this.amplitude * ((float) Math.sin((x2 * 0.0072722053f) + this.phase + 3.1415927f))) + (getHeight() / 2.0f);
                if (i2 == 0) {
                    path2.moveTo(x2, y2);
                } else {
                    path2.lineTo(x2, y2);
                }
                if (i2 == lastX2) {
                    break;
                } else {
                    i2 += 2;
                }
            }
        }
        path2.lineTo(getWidth(), getHeight());
        path2.lineTo(0.0f, getHeight());
        path2.close();
        Paint paint = this.paint;
        paint.setColor(this.leftColor);
        canvas.drawPath(path, paint);
        // Drawn second, so the shifted wave covers the first where they overlap.
        paint.setColor(this.rightColor);
        canvas.drawPath(path2, paint);
    }
}
