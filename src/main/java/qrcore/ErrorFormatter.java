package qrcore;

/**
 * Which parts of a vector QR code are drawn highlighted (the corner eyes, the version eyes and the
 * timing lines) and the alpha of the highlight. Compared by value.
 */
public final class ErrorFormatter {
    public final boolean cornerEyes;
    public final boolean versionEyes;
    public final boolean timingLines;
    public final float alpha;

    public ErrorFormatter(boolean cornerEyes, boolean versionEyes, boolean timingLines, float alpha) {
        this.cornerEyes = cornerEyes;
        this.versionEyes = versionEyes;
        this.timingLines = timingLines;
        this.alpha = alpha;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorFormatter)) {
            return false;
        }
        ErrorFormatter other = (ErrorFormatter) o;
        return cornerEyes == other.cornerEyes && versionEyes == other.versionEyes
                && timingLines == other.timingLines && Float.compare(alpha, other.alpha) == 0;
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(cornerEyes) * 31 + Boolean.hashCode(versionEyes)) * 31
                + Boolean.hashCode(timingLines)) * 31 + Float.hashCode(alpha);
    }

    @Override
    public String toString() {
        return "QrHighlighting(cornerEyes=" + cornerEyes + ", versionEyes=" + versionEyes
                + ", timingLines=" + timingLines + ", alpha=" + alpha + ")";
    }
}
