package qrstyle;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * The logo drawn in the middle of a QR code: its drawable, its size as a share of the code's
 * side, and the padding kept clear around it. Compared by value.
 */
public final class LogoOptions {
    public final Drawable drawable;
    public final float size;
    public final float padding;

    public LogoOptions(Drawable drawable, float size, float padding) {
        this.drawable = drawable;
        this.size = size;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoOptions)) {
            return false;
        }
        LogoOptions other = (LogoOptions) o;
        return Objects.equals(drawable, other.drawable) && Float.compare(size, other.size) == 0
                && Float.compare(padding, other.padding) == 0;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(drawable) * 31 + Float.hashCode(size)) * 31 + Float.hashCode(padding);
    }
}
