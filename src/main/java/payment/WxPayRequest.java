package payment;

import java.util.LinkedHashMap;

import transport.Event;

/**
 * Two builders merged into one class: a request a task step performs (method, url, payload, step),
 * and the builder of a queued log event, to which the event's metadata rows are added by name.
 */
public final class WxPayRequest {
    public Object method;
    public Object url;
    public Object payload;
    public Object step;

    /** The event's metadata, in the order added; a later value of a name replaces the earlier one. */
    public final LinkedHashMap<String, String> metadata = new LinkedHashMap<>();

    public WxPayRequest addMetadata(String name, String value) {
        if (name == null) {
            throw new NullPointerException("Null metadata name");
        }
        this.metadata.put(name, value);
        return this;
    }

    public Event build() {
        return new Event(new LinkedHashMap<>(this.metadata));
    }
}
