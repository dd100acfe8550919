/*
 * Handles clicks in the lesson popup menu. The action item (id 2) opens a confirmation dialog
 * showing the lesson title. Only confirming runs the DeleteLessonTask that removes the word at
 * position from the lesson.
 */
package app.lessons.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.common.util.AppUtils;
import app.db.MyLesson;

import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import i6.i_2;

public final class LessonMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MyLessonsActivity activity;
    public final String lessonTitle;
    public final MyLesson lesson;
    public final int position;

    public LessonMenuClickListener(MyLessonsActivity activity, String lessonTitle, MyLesson lesson, int position) {
        this.activity = activity;
        this.lessonTitle = lessonTitle;
        this.lesson = lesson;
        this.position = position;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = MyLessonsActivity.NO_UNIT_ID;
        if (menuItem.getItemId() == 2) {
            MyLessonsActivity activity = this.activity;
            String string = activity.getString(2131886489);
            String string2 = activity.getString(2131886488);
            i_2.f(string2, "getString(...)");
            MyLesson lesson = this.lesson;
            int position = this.position;
            // Kind 0 with the activity as target and the lesson as source, matching the casts in
            // DeleteLessonTask.
            DeleteLessonTask task = new DeleteLessonTask(position, 0, activity, lesson);
            AppUtils.showMessageDialog(string, this.lessonTitle, string2, activity, task, 8);
            return true;
        }
        // The title item (id 1) counts as handled with no action; any other id reports unhandled.
        return menuItem.getItemId() == 1;
    }
}
