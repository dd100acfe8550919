package persistence;

import transport.Event;
import transport.TransportContext;

/** An event as stored: its row id in events, the transport context it was queued for, and the event. */
public final class PersistedEvent {
    public final long id;
    public final TransportContext name;
    public final Event event;

    public PersistedEvent(long id, TransportContext name, Event event) {
        this.id = id;
        this.name = name;
        this.event = event;
    }
}
