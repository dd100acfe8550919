package pages;

import android.app.Activity;

/**
 * Something shown inside an activity that can name it; a click on it re-applies that activity's
 * theme.
 */
public interface ActivityProvider {
    Activity getActivity();
}
