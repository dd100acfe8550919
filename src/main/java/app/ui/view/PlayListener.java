package app.ui.view;

import app.slide.SlideCallback;

import scope.ActivityScope;

/**
 * Told when the slide-up panel of a card screen opens and closes: the slide callback under the
 * names the card screen's controller uses (shown is opened, dismissed is closed).
 */
public interface PlayListener extends SlideCallback {
    void onSlideOpened(ActivityScope scope);

    void onSlideClosed(ActivityScope scope);

    @Override
    default void onShown(ActivityScope scope) {
        onSlideOpened(scope);
    }

    @Override
    default void onDismissed(ActivityScope scope) {
        onSlideClosed(scope);
    }
}
