package app.ui.view;

import app.slide.SlideCallback;

import scope.ActivityScope;

/**
 * Told when the slide-up panel of a card screen opens and closes: the slide callback under the
 * names the card screen's controller uses, which are the slide's (the panel's opening closes the
 * slide over the cards and starts a take; the panel's dismissal opens it again and ends the take).
 */
public interface PlayListener extends SlideCallback {
    void onSlideOpened(ActivityScope scope);

    void onSlideClosed(ActivityScope scope);

    @Override
    default void onShown(ActivityScope scope) {
        onSlideClosed(scope);
    }

    @Override
    default void onDismissed(ActivityScope scope) {
        onSlideOpened(scope);
    }
}
