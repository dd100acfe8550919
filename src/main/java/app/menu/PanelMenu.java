package app.menu;

import android.view.Menu;

/**
 * The menu of an action bar panel, which can hold back its change notifications while it is
 * rebuilt.
 */
public interface PanelMenu extends Menu {
    /** Item changes are collected and not reported until resumeUpdates. */
    void suspendUpdates();

    /** Reports the changes collected since suspendUpdates and reports later ones at once again. */
    void resumeUpdates();
}
