package app.ui.view;

/** The type of listeners a slide-up view accepts. */
public interface SlideListener {
}
