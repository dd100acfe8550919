package com.ou.android.network;

import java.io.Closeable;

/** Closes a stream at the end of a use block, keeping the block's own failure first. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        NetworkUtils.closeWithSuppressed(closeable, cause);
    }
}
