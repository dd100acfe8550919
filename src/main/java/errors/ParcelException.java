package errors;

import android.os.Parcel;

/**
 * Thrown when a parcel cannot be read, or a value matches no known case.
 */
public final class ParcelException extends RuntimeException {
    public final int kind;

    public ParcelException(int kind) {
        super("No branch matched the value.");
        this.kind = kind;
    }

    public ParcelException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        this.kind = 0;
    }
}
