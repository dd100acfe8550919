package qrcore;

/**
 * The error correction level of a QR code; Auto lets the encoder pick it from the content.
 */
public abstract class ErrorCorrectionLevel {
    public static final Auto Auto = new Auto();

    private ErrorCorrectionLevel() {
    }

    /** The level chosen by the encoder. */
    public static final class Auto extends ErrorCorrectionLevel {
        private Auto() {
        }

        @Override
        public String toString() {
            return "Auto";
        }
    }
}
