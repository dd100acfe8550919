package app.ui.view;

import scope.ActivityScope;

/** Told when the slide-up panel of a card screen opens and closes. */
public interface PlayListener {
    void onSlideOpened(ActivityScope scope);

    void onSlideClosed(ActivityScope scope);
}
