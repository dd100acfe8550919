/* Stand-in for a Play Billing logging payload message (API event; R8-renamed I1). The app only passes it on. */
package com.google.android.gms.internal.play_billing;

public class I1 extends Message {
    @Override
    protected Object[] values() {
        return new Object[0];
    }
}
