package app.edgetoedge;

/**
 * How a screen's content meets the system bars: SAFE_CONTENT keeps it inside the safe area,
 * behind protection views in the bar colours; FULL_SCREEN draws it under the bars.
 */
public enum ContentType {
    SAFE_CONTENT,
    FULL_SCREEN
}
