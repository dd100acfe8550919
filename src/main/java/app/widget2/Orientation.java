package app.widget2;

/**
 * Names the two layout orientations, horizontal and vertical, as enum constants.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL,
}
