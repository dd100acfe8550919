package app.drawable;

/**
 * A property an animation drives on its target.
 */
public interface PropertyType {
}
