package app.ui.base;

import android.os.Bundle;
import android.view.View;

import a0.z_2;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation between the login screen's fragments (login, sign-up, send-code, reset password),
 * through the NavController of the NavHostFragment that holds them.
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    /**
     * Goes to the destination of actionId (args may be null). view is the tapped view; mask is the
     * default-argument mask of the call.
     */
    public static void navigate(Fragment fragment, int actionId, View view, Bundle args, int mask) {
        findNavController(fragment).navigate(actionId, args);
    }

    /** Goes back one destination (to the login form). mask is the default-argument mask of the call. */
    public static boolean navigateBack(Fragment fragment, int mask) {
        return findNavController(fragment).l();
    }

    /** Leaves the fragment once its step is done, going back one destination. */
    public static boolean navigateTo(Fragment fragment, int mask) {
        return navigateBack(fragment, mask);
    }

    /** The NavController of the nearest NavHostFragment that holds fragment. */
    public static z_2 findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.w) {
            if (f instanceof NavHostFragment && ((NavHostFragment) f).Z != null) {
                return ((NavHostFragment) f).Z;
            }
        }
        // A destination's fragment sits in the host's view, which carries the controller (Navigation.findNavController(view)).
        for (Object v = fragment.H; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getTag(com.ou.wc.R.id.nav_controller_view_tag) instanceof z_2) {
                return (z_2) ((View) v).getTag(com.ou.wc.R.id.nav_controller_view_tag);
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
