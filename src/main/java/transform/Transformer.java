package transform;

import java.nio.charset.StandardCharsets;

/**
 * Turns a billing log record into the bytes the log transport sends. Mode 10 is the only one
 * created (by the logger of BillingTaskHandler): the record's bytes are its text form in UTF-8,
 * as the record messages here carry no wire format of their own.
 */
public final class Transformer {
    public final int mode;

    public Transformer(int mode) {
        this.mode = mode;
    }

    public byte[] apply(Object record) {
        return String.valueOf(record).getBytes(StandardCharsets.UTF_8);
    }
}
