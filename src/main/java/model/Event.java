/*
 * A value type around a B1 payload whose equality, hash and text depend only on that payload,
 * since the priority is always Priority.DEFAULT and the code is always reported as null.
 */
package model;

import com.google.android.gms.internal.play_billing.B1;

public final class Event {
    /**
     * This must not be null, because equals and hashCode call methods on it.
     */
    public final B1 payload;

    public Event(B1 payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            event.getClass();
            if (payload.equals(event.payload) && Priority.DEFAULT.equals(Priority.DEFAULT)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((1000003 * 1000003 ^ payload.hashCode()) * 1000003) ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
