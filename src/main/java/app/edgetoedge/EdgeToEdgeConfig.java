package app.edgetoedge;

/**
 * How a screen is drawn edge to edge: the colours behind the status and navigation bars, how its
 * content keeps clear of the system bars, and how it makes room for the keyboard.
 */
public final class EdgeToEdgeConfig {
    public final int statusBarColor;
    public final int navigationBarColor;
    public final Object contentMode;
    public final Object imeLayoutMode;

    public EdgeToEdgeConfig(int statusBarColor, int navigationBarColor, Object contentMode, Object imeLayoutMode) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.contentMode = contentMode;
        this.imeLayoutMode = imeLayoutMode;
    }
}
