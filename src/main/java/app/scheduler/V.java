package app.scheduler;

/**
 * A value that reads as an int.
 */
public interface V {
    int intValue();
}
