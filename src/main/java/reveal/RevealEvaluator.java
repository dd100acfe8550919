package reveal;

import android.animation.TypeEvaluator;

/**
 * Interpolates a circular reveal linearly: centre and radius each move from start to end.
 */
public final class RevealEvaluator implements TypeEvaluator<RevealInfo> {
    public static final RevealEvaluator CIRCULAR_REVEAL = new RevealEvaluator();

    private RevealEvaluator() {
    }

    @Override
    public RevealInfo evaluate(float fraction, RevealInfo start, RevealInfo end) {
        return new RevealInfo(
                start.centerX + (end.centerX - start.centerX) * fraction,
                start.centerY + (end.centerY - start.centerY) * fraction,
                start.radius + (end.radius - start.radius) * fraction);
    }
}
