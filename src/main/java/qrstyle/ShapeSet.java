/*
 * Holds four final shape references and compares them field by field, so sets built from equal
 * shapes act as equal map keys.
 */
package qrstyle;

import java.util.Objects;

/**
 * The shapes of a QR code's parts: dark and light modules, the eyes' balls and frames. Compared
 * by value.
 */
public final class ShapeSet {
    /**
     * Typed as Object, so equality of a set rests on each shape's own equals.
     */
    public final Object darkPixel;
    public final Object lightPixel;
    public final Object ball;
    public final Object frame;

    public ShapeSet(Object darkPixel, Object lightPixel, Object ball, Object frame) {
        this.darkPixel = darkPixel;
        this.lightPixel = lightPixel;
        this.ball = ball;
        this.frame = frame;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        ShapeSet other = (ShapeSet) o;
        // Objects.equals counts two null shapes as equal, so an unset part still compares.
        return Objects.equals(darkPixel, other.darkPixel) && Objects.equals(lightPixel, other.lightPixel)
                && Objects.equals(ball, other.ball) && Objects.equals(frame, other.frame);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal sets give equal hash codes.
        return Objects.hash(darkPixel, lightPixel, ball, frame);
    }
}
