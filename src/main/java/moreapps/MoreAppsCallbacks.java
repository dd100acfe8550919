/*
 * Pairs the click and change listener interfaces with the MoreAppsActivity they serve, held in a
 * final field that the constructor sets once.
 */
package moreapps;

import com.ou.wc.root.setting.MoreAppsActivity;

import listener.ChangeListener;
import listener.ClickListener;

public final class MoreAppsCallbacks implements ClickListener, ChangeListener {
    public final MoreAppsActivity activity;

    public MoreAppsCallbacks(MoreAppsActivity activity) {
        this.activity = activity;
    }
}
