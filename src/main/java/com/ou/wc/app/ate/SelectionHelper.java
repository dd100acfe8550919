package com.ou.wc.app.ate;

import android.widget.ListView;

import databinding.SelectLessonsBinding;

import com.ou.wc.root.create.createcards.select.sub.SelectMyLessonsFragment;

/**
 * Switches the lesson picker's list between single tap and multiple selection.
 */
public final class SelectionHelper {
    private SelectionHelper() {
    }

    /**
     * mode is a ListView choice mode (3 = multiple selection with an action mode). A fragment
     * whose view is not built yet is left as it is.
     */
    public static void setMode(SelectMyLessonsFragment fragment, int mode) {
        if (fragment == null || fragment.binding == null) {
            return;
        }
        ListView listView = ((SelectLessonsBinding) fragment.binding).listView;
        listView.setChoiceMode(mode);
        listView.clearChoices();
        listView.requestLayout();
    }
}
