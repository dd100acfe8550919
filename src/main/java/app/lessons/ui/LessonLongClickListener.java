/*
 * Shows a popup menu when a lesson label is long-pressed. The menu has a bold black title holding
 * the label's current text and a red action item whose clicks go to LessonMenuClickListener with
 * this lesson and position. No menu appears when the adapter has no host or the host activity has
 * pending results. True is returned in every case, so the long press is always consumed.
 */
package app.lessons.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.PopupMenu;

import callbacks.ConsumeCallback;
import app.db.MyLesson;

import com.ou.android.customui.SelectableTextView;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import i6.i_2;

public final class LessonLongClickListener implements View.OnLongClickListener {
    public final MyLessonsAdapter adapter;
    public final SelectableTextView label;
    public final int position;
    public final MyLesson lesson;

    public LessonLongClickListener(MyLessonsAdapter adapter, SelectableTextView label, int position, MyLesson lesson) {
        this.adapter = adapter;
        this.label = label;
        this.position = position;
        this.lesson = lesson;
    }

    @Override
    public final boolean onLongClick(View view) {
        MyLessonsAdapter adapter = this.adapter;
        adapter.getClass();
        SelectableTextView selectableTextView = this.label;
        // The title is taken from what the label shows now, not from lesson.lessonName.
        String obj = selectableTextView.getLbl().getText().toString();
        // host must be a ConsumeCallback whose owner is a MyLessonsActivity, or these casts throw.
        ConsumeCallback callback = (ConsumeCallback) adapter.host;
        if (callback != null) {
            i_2.g(obj, "text");
            MyLesson lesson = this.lesson;
            Object activity = callback.owner;
            MyLessonsActivity activity2 = (MyLessonsActivity) activity;
            if (!activity2.hasPendingResults()) {
                SpannableString title = new SpannableString(obj);
                SpannableString action = new SpannableString(activity2.getString(2131886492));

                PopupMenu popupMenu = new PopupMenu(activity2, selectableTextView);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and each span runs from 0 to the
                // full text length.
                title.setSpan(new ForegroundColorSpan(-16777216), 0, title.length(), 33);
                title.setSpan(new StyleSpan(1), 0, title.length(), 33);
                action.setSpan(new ForegroundColorSpan(-65536), 0, action.length(), 33);
                // Item ids 1 (title) and 2 (action) are the ids that LessonMenuClickListener
                // checks.
                popupMenu.getMenu().add(0, 1, 0, title);
                popupMenu.getMenu().add(0, 2, 1, action);
                Object o2 = this.position;
                Object callbackObj = new LessonMenuClickListener(activity2, obj, lesson, (int) o2);
                popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener) callbackObj);
                popupMenu.show();
            }
        }
        return true;
    }
}
