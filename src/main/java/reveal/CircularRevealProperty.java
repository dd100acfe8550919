/*
 * Exposes a CircularRevealWidget's RevealInfo as a named android.util.Property, so property
 * animators can read and write it. get and set delegate straight to the widget.
 */
package reveal;

import android.util.Property;

public final class CircularRevealProperty extends Property<CircularRevealWidget, RevealInfo> {

    public static final CircularRevealProperty CIRCULAR_REVEAL = new CircularRevealProperty(RevealInfo.class, "circularReveal");

    @Override
    public RevealInfo get(CircularRevealWidget object) {
        return object.getRevealInfo();
    }

    @Override
    public void set(CircularRevealWidget object, RevealInfo value) {
        object.setRevealInfo(value);
    }

    public CircularRevealProperty(Class<RevealInfo> type, String name) {
        super(type, name);
    }
}
