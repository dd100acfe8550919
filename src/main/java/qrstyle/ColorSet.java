package qrstyle;

/**
 * The colours of a QR code (ARGB): dark and light modules, the eyes' balls and frames. Compared
 * by value.
 */
public final class ColorSet {
    public final int dark;
    public final int light;
    public final int ball;
    public final int frame;

    public ColorSet(int dark, int light, int ball, int frame) {
        this.dark = dark;
        this.light = light;
        this.ball = ball;
        this.frame = frame;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorSet)) {
            return false;
        }
        ColorSet other = (ColorSet) o;
        return dark == other.dark && light == other.light && ball == other.ball && frame == other.frame;
    }

    @Override
    public int hashCode() {
        return ((dark * 31 + light) * 31 + ball) * 31 + frame;
    }
}
