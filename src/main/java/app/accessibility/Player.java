package app.accessibility;

/**
 * A player whose state can be set; state 0 is stopped.
 */
public interface Player {
    void setState(int state);
}
