/*
 * Click handler shared by TestActivity buttons, which picks its behavior from the action code
 * given at construction. Codes 0 and 1 move showIndex back or forward by one, clear the selection
 * to -1 and call refreshViews. Any other code highlights the text view whose tag matches the index
 * after the current selection.
 */
package app.ui4;

import android.view.View;

import com.ou.wc.root.test.TestActivity;

import i6.i_2;

import R0.DialogUtils;

import java.util.List;

public final class TestClickListener implements View.OnClickListener {
    public final int action;
    public final TestActivity activity;

    public TestClickListener(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestActivity activity = this.activity;
                activity.showIndex--;
                activity.selectedIndex = -1;
                activity.refreshViews();
                return;
            }
            case 1: {
                TestActivity activity = this.activity;
                activity.showIndex++;
                activity.selectedIndex = -1;
                activity.refreshViews();
                return;
            }
            default: {
                TestActivity activity = this.activity;
                // Example: with no selection (-1), next is 0 and the view tagged 0 is highlighted;
                // with a selection of 2, the view tagged 3 is highlighted.
                int next = activity.selectedIndex + 1;
                List list = activity.shuffledTexts;
                // shuffledTexts serves both as the list for the range check and as the Views that
                // are searched, so its elements must be Views.
                if (list != null && next >= 0 && next < list.size()) {
                    // 查找 tag 等于下一个索引的视图
                    Iterable views = activity.shuffledTexts;
                    if (views != null) {
                        View found = null;
                        for (Object element : views) {
                            // The first view whose tag passes i_2.b against next is taken, and any
                            // later view with the same tag is ignored.
                            if (i_2.b(((View) element).getTag(), next)) {
                                found = (View) element;
                                break;
                            }
                        }
                        if (found != null) {
                            // This branch only highlights; selectedIndex is left unchanged.
                            DialogUtils.highlightView(found, 5);
                        }
                    }
                }
                return;
            }
        }
    }
}
