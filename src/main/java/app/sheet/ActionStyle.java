/*
 * Picks how an action row is colored: DEFAULT keeps the theme color and DESTRUCTIVE uses a fixed
 * color.
 */
package app.sheet;

public enum ActionStyle {
    DEFAULT,
    DESTRUCTIVE;

}
