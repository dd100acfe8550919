package ui.slide;

/**
 * What the slide-back gesture keeps its listener as. The open and close calls themselves come
 * through SlideStateListener, so nothing is called through this type.
 */
public interface SlideCallback {
}
