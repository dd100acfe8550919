package routing;

/**
 * The server region a locale and API URL resolve to.
 */
public enum Region {
    CHINA,
    EUROPE,
    RUSSIA,
    SINGAPORE,
    DEFAULT
}
