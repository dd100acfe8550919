/*
 * Exposes a CircularRevealWidget's scrim color as a named Integer Property for animators. set
 * unboxes its value, so a null value throws NullPointerException.
 */
package reveal;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property<CircularRevealWidget, Integer> {

    public static final CircularRevealScrimColorProperty CIRCULAR_REVEAL_SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

    @Override
    public Integer get(CircularRevealWidget object) {
        return object.getCircularRevealScrimColor();
    }

    @Override
    public void set(CircularRevealWidget object, Integer value) {
        object.setCircularRevealScrimColor(value);
    }

    public CircularRevealScrimColorProperty(Class<Integer> type, String name) {
        super(type, name);
    }
}
