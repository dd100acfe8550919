package companions;

/**
 * The companion of a class that keeps one shared instance; mode tells whose (4 is
 * BillingLifecycle's, the only one created). No caller reads anything through it, so it holds
 * only its mode.
 */
public final class SingletonCompanion {
    public final int mode;

    public SingletonCompanion(int mode) {
        this.mode = mode;
    }
}
