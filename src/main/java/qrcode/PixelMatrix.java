package qrcode;

/**
 * A square grid of QR modules, size by size, each dark or light; all light when created.
 */
public final class PixelMatrix {
    public final int size;
    private final PixelType[][] pixels;

    public PixelMatrix(int size) {
        this.size = size;
        this.pixels = new PixelType[size][size];
        for (PixelType[] row : pixels) {
            java.util.Arrays.fill(row, PixelType.LightPixel);
        }
    }

    public void set(int row, int column, PixelType type) {
        pixels[row][column] = type;
    }

    /** The module at column x of row y; a place outside the grid throws ArrayIndexOutOfBoundsException. */
    public PixelType valueAt(int x, int y) {
        return pixels[y][x];
    }
}
