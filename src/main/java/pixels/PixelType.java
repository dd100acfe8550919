package pixels;

/**
 * The colour of one module of a QR code.
 */
public enum PixelType {
    DarkPixel,
    LightPixel
}
