package transport;

import app.billing2.ActivityBinding;

import priority.Priority;

import java.util.Arrays;

/**
 * Where queued log events go: the backend's name, the extras sent with them and their priority.
 * Built through builder() (see ActivityBinding.build()).
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = (Priority) priority;
    }

    /** An empty builder of a context. */
    public static ActivityBinding builder() {
        return new ActivityBinding(0);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) other;
        return this.backendName.equals(that.backendName) && Arrays.equals(this.extras, that.extras)
                && this.priority == that.priority;
    }

    @Override
    public int hashCode() {
        return (this.backendName.hashCode() * 31 + Arrays.hashCode(this.extras)) * 31 + this.priority.hashCode();
    }
}
