package payment;

/**
 * State of an order while its pay code is shown. ResultCallback maps the server's status to it:
 * -1 Initial, 0 Succeed, -2 Deleted.
 */
public enum PaymentState {
    Initial,
    Succeed,
    Deleted;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
