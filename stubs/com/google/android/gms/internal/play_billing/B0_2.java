/* Stand-in for the protobuf-lite message builder of the Play Billing library (R8-renamed B0_2). */
package com.google.android.gms.internal.play_billing;

public class B0_2 {
    /** The message being built. */
    public Message b;
    private boolean shared;

    protected B0_2(Message start, boolean shared) {
        this.b = start;
        this.shared = shared;
    }

    /** build(): the message as it stands; later changes go to a copy. */
    public Message a() {
        shared = true;
        return b;
    }

    /** copyOnWrite(): makes b this builder's own before it is changed. */
    public void c() {
        if (shared) {
            b = b.copy();
            shared = false;
        }
    }
}
