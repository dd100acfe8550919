package protobuf;

import java.io.OutputStream;

/**
 * An output stream that keeps nothing and only counts the bytes written to it, in a.
 */
public final class LengthCountingOutputStream extends OutputStream {
    /** The number of bytes written so far. */
    public long a;

    @Override
    public void write(int b) {
        a++;
    }

    @Override
    public void write(byte[] b) {
        a += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
        a += len;
    }
}
