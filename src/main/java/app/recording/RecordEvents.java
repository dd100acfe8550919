package app.recording;

import scope.ActivityScope;

/**
 * Listener of the recording panel (RecordingView): told when the slide holding the panel opens and closes.
 */
public interface RecordEvents {
    default void onSlideOpened(ActivityScope scope) {
    }

    default void onSlideClosed(ActivityScope scope) {
    }
}
