/*
 * Receives the slide state when a slide view closes or opens.
 */
package ui.slide;

import slidestate.SlideViewState;

public interface SlideStateListener {
    void onSlideClose(SlideViewState slideViewState);

    void onSlideOpen(SlideViewState slideViewState);
}
