/*
 * Receives the activity scope when a slide view is shown or dismissed.
 */
package app.slide;

import scope.ActivityScope;

public interface SlideCallback {
    public void onDismissed(ActivityScope scope);

    public void onShown(ActivityScope scope);
}
