package viewcompat;

/**
 * Insets builder from API 34, where the system overlays (512) are a type of their own; the mask
 * is handed to the platform whole.
 */
public class Api34InsetsBuilder extends Api30InsetsBuilder {
    public Api34InsetsBuilder(InsetsCompat insets) {
        super(insets);
    }
}
