package socket;

import java.io.OutputStream;

/** The writing side of a socket session: the socket's output stream. */
public final class OutputWriter {
    public final OutputStream stream;

    public OutputWriter(OutputStream stream) {
        this.stream = stream;
    }
}
