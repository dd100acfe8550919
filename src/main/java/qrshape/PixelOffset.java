package qrshape;

/**
 * How far a QR code is moved from the centre of its area, as fractions of the area on each axis.
 */
public final class PixelOffset {
    public final float x;
    public final float y;

    public PixelOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PixelOffset)) {
            return false;
        }
        PixelOffset other = (PixelOffset) o;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "PixelOffset(x=" + x + ", y=" + y + ")";
    }
}
