package app.media;

/**
 * The media picker offers images and videos (no single MIME type).
 */
public final class PickerImagesAndVideos implements PickerMediaType {
    public static final PickerImagesAndVideos INSTANCE = new PickerImagesAndVideos();

    private PickerImagesAndVideos() {
    }
}
