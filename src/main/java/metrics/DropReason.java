package metrics;

/**
 * Why stored log events were dropped before upload; number is the value kept in the
 * log_event_dropped table.
 */
public enum DropReason {
    REASON_UNKNOWN(0),
    MESSAGE_TOO_OLD(1),
    CACHE_FULL(2),
    PAYLOAD_TOO_BIG(3),
    MAX_RETRIES_REACHED(4),
    INVALID_PAYLOD(5),
    SERVER_ERROR(6);

    public final int number;

    DropReason(int number) {
        this.number = number;
    }

    /** The reason stored as number; unknown numbers give REASON_UNKNOWN. */
    public static DropReason forNumber(int number) {
        for (DropReason reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return REASON_UNKNOWN;
    }
}
