package encoder;

/**
 * A width by height grid of bytes, as the QR encoder fills it.
 */
public final class QrByteMatrix {
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public QrByteMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = new byte[height][width];
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }
}
