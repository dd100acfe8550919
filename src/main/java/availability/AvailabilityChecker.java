package availability;

/**
 * The one checker of whether the services a client needs are on the device; BillingTaskHandler
 * (mode 10) keeps it next to its cache of answers. Nothing asks it anything yet, so it has no
 * other members.
 */
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private AvailabilityChecker() {
    }
}
