/*
 * Reads an on/off switch, a base color and a target color from theme attributes, along with the
 * screen density, once at construction. tint returns its input unchanged unless tinting is on and
 * the color's opaque form equals the target. In that case it blends the color with the base color
 * by a fraction that grows with the distance in dp, then puts back the original alpha.
 */
package app.theme3;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.ou.android.network.NetworkUtils;

import app.color.ColorAlpha;
import app.print.AppUtils;

/**
 * Blends the base theme color over colors that match the target color; the
 * blend grows with the given distance.
 */
public final class TintHelper {
    public final boolean enabled;
    public final int baseColor;
    public final int targetRgb;
    public final float density;

    public TintHelper(Context context) {
        boolean isEnabled;
        // Theme attribute ids
        TypedValue enabledValue = AppUtils.resolveThemeAttribute(context, 2130903423);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        if (enabledValue != null && enabledValue.type == 18) {
            // A missing attribute or one that is not a boolean turns tinting off.
            isEnabled = enabledValue.data != 0;
        } else {
            isEnabled = false;
        }
        this.enabled = isEnabled;
        TypedValue baseColorValue = AppUtils.resolveThemeAttribute(context, 2130903422);
        int targetColor = 0;
        // A missing base color attribute leaves 0.
        this.baseColor = baseColorValue != null ? baseColorValue.data : 0;
        TypedValue targetValue = AppUtils.resolveThemeAttribute(context, 2130903298);
        if (targetValue != null) {
            targetColor = targetValue.data;
        }
        // Matching in tint compares this value against the color forced to full alpha, so a target
        // without full alpha never matches.
        this.targetRgb = targetColor;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int tint(int colorWithAlpha, float maxTravelPx) {
        if (this.enabled && ColorAlpha.withAlpha(colorWithAlpha, 255) == this.targetRgb) {
            float fraction = 0.0f;
            float density = this.density;
            // A density or distance of zero or less leaves the fraction at 0, and the color still
            // goes through the blend.
            if (!(density <= 0.0f) && !(maxTravelPx <= 0.0f)) {
                // Blend fraction grows logarithmically, capped at 1
                float scaled = ((float) Math.log1p(maxTravelPx / density)) * 4.5f;
                float percent = 2.0f + scaled;
                percent /= 100.0f;
                fraction = Math.min(percent, 1.0f);
            }
            int blendColor = NetworkUtils.blendColor(ColorAlpha.withAlpha(colorWithAlpha, 255), fraction, this.baseColor);
            int alpha = Color.alpha(colorWithAlpha);
            // The blend works on the opaque color, so the caller's alpha is put back here.
            blendColor = ColorAlpha.withAlpha(blendColor, alpha);
            colorWithAlpha = blendColor;
        }
        return colorWithAlpha;
    }
}
