package slidestate;

import ui.slide.SlideStateListener;

/**
 * The state of a shown slide: the container it sits in, the status bar state saved for it and
 * the listener told when it opens and closes.
 */
public final class SlideViewState {
    public Object container;
    public Object barState;
    public SlideStateListener listener;
}
