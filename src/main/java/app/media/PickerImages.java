package app.media;

/**
 * The media picker offers images only (MIME type image/*).
 */
public final class PickerImages implements PickerMediaType {
    public static final PickerImages INSTANCE = new PickerImages();

    private PickerImages() {
    }
}
