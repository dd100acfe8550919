package gms;

import com.google.android.gms.common.api.Status;

/**
 * The failure of a Play services call, carrying its status (the message starts with the code).
 */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return this.status.getStatusCode();
    }
}
