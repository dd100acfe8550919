package payment;

import app.factory.ManagerFactory;

import lazy.LazyValue;

/**
 * Shared access to the order manager for the member screen; the value is the PaymentStateHolder
 * that ManagerFactory(26) builds.
 */
public final class PaymentManager {
    public static final Object lazyInstance = new LazyValue(new ManagerFactory(26));

    private PaymentManager() {
    }
}
