package qrstyle;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * What is drawn behind a QR code: a drawable, or a plain colour when there is none. Compared by
 * value.
 */
public final class BackgroundOptions {
    public final Drawable drawable;
    public final int color;

    public BackgroundOptions(Drawable drawable, int color) {
        this.drawable = drawable;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundOptions)) {
            return false;
        }
        BackgroundOptions other = (BackgroundOptions) o;
        return Objects.equals(drawable, other.drawable) && color == other.color;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(drawable) * 31 + color;
    }
}
