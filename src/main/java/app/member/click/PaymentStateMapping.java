/*
 * Builds a table from each PaymentState ordinal to a case number: 1 for Initial, 2 for Succeed, 3
 * for Deleted, and 0 for any other constant. Each entry sits in its own NoSuchFieldError guard, so
 * a missing constant leaves its slot 0 instead of failing class setup.
 */
package app.member.click;

import payment.PaymentState;

public abstract class PaymentStateMapping {
    public static final int[] $SwitchMap$payment$PaymentState;

    static {
        int[] map = new int[PaymentState.values().length];
        try {
            map[PaymentState.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PaymentState.Succeed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PaymentState.Deleted.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$payment$PaymentState = map;
    }
}
