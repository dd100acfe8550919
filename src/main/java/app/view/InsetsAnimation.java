package app.view;

import android.view.WindowInsetsAnimation;

/**
 * An insets animation of the app's views, kept on the platform animation that holds its fraction.
 */
public final class InsetsAnimation {
    public final WindowInsetsAnimation impl;

    public InsetsAnimation(WindowInsetsAnimation impl) {
        this.impl = impl;
    }
}
