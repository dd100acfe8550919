package transport;

/** A log event as it is queued for a transport context (its fields are kept by the event store). */
public final class Event {
}
