package menu;

/**
 * The level a menu icon shows: none, or one of two marked levels.
 */
public enum MenuIconLevel {
    None,
    Level1,
    Level2;

    public static final Companion Companion = new Companion();

    /** Kotlin's companion object of the enum; it holds nothing the app uses. */
    public static final class Companion {
        private Companion() {
        }
    }
}
