package qrshape;

/**
 * The outline of a whole QR code. DEFAULT, the only one used, is the plain square of modules.
 */
public final class CodeShape {
    public static final CodeShape DEFAULT = new CodeShape("Default");

    private final String name;

    private CodeShape(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
