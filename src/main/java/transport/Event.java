package transport;

import java.util.LinkedHashMap;
import java.util.Map;

import payment.WxPayRequest;

/** A log event as it is queued for a transport context (its fields are kept by the event store). */
public final class Event {
    /** The event's metadata rows by name, in the order added. */
    public final Map<String, String> metadata;

    public Event() {
        this(new LinkedHashMap<>());
    }

    public Event(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /** A builder that starts from this event's metadata. */
    public WxPayRequest toBuilder() {
        WxPayRequest builder = new WxPayRequest();
        builder.metadata.putAll(this.metadata);
        return builder;
    }
}
