package app.media;

/**
 * What the system media picker may offer: images only, or images and videos.
 */
public sealed interface PickerMediaType permits PickerImages, PickerImagesAndVideos {
}
