package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.base.FragmentNavigator;

/**
 * The login fragments' navigation under the names the click listeners use; see
 * {@link FragmentNavigator}.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Goes to the destination of actionId (the sign-up or send-code form). */
    public static void showPopup(Fragment fragment, int actionId, View view, Bundle args, int mask) {
        FragmentNavigator.navigate(fragment, actionId, view, args, mask);
    }

    /** Goes back one destination (to the login form). */
    public static boolean navigateTo(Fragment fragment, int mask) {
        return FragmentNavigator.navigateBack(fragment, mask);
    }
}
