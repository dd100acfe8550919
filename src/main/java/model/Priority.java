package model;

/**
 * The priority of a queued event; events are always sent with DEFAULT.
 */
public enum Priority {
    DEFAULT
}
