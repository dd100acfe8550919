/* Stand-in for the protobuf-lite message base of the Play Billing library's logging payloads (R8-renamed in the
   library; the app only reaches it through the message classes of this package). Messages are values: a builder
   copies a message before changing one that was already built. */
package com.google.android.gms.internal.play_billing;

import java.util.Arrays;

public abstract class Message implements Cloneable {
    /** The field values, in field order, for equals, hashCode and toString. */
    protected abstract Object[] values();

    protected B0_2 newBuilder(Message start, boolean shared) {
        return new B0_2(start, shared);
    }

    /** toBuilder() */
    public B0_2 l() {
        return newBuilder(this, true);
    }

    Message copy() {
        try {
            return (Message) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || other != null && other.getClass() == getClass() && Arrays.deepEquals(values(), ((Message) other).values());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.deepHashCode(values());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.deepToString(values());
    }
}
