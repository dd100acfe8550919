/*
 * Runs one action on a lesson in the given activity when c() is called. The two-argument
 * constructor fixes kind at 3, which c() handles as deletion. Case 2 passes exactly such a task to
 * its confirmation dialog, so confirming deletes the lesson and reloads the list.
 */
package app.lessons.ui;

import U5.k_2;

import app.common.util.AppUtils;
import app.db.MyLesson;

import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.ou.wc.root.create.createcards.CreateCardsLauncher;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import h6.a_2;

import i6.i_2;

/**
 * Deferred action on one lesson; kind picks what c() does. Kind 0 opens the lesson's cards, 1 the
 * card editor in Add style, 2 asks for confirmation, and any other value deletes the lesson.
 */
public final class LessonActionTask implements functions.Callable {
    /**
     * Any value other than 0, 1 or 2 falls through to deletion.
     */
    public final int kind;
    public final MyLesson lesson;
    public final MyLessonsActivity activity;

    /**
     * Confirmation-callback form: kind 3 always reaches the delete branch.
     */
    public LessonActionTask(MyLesson lesson, MyLessonsActivity activity) {
        this.kind = 3;
        this.lesson = lesson;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        MyLessonsActivity activity = this.activity;
        k_2 unit = k_2.a;
        MyLesson lesson = this.lesson;
        switch (this.kind) {
            case 0:
                int i = MyLessonsActivity.NO_UNIT_ID;
                // texts must be non-null here, since split is called on it directly. Unlike in
                // DeleteLessonTask, empty tokens from doubled spaces stay in the word list.
                android.support.v4.media.session.a_2.V(activity, java.util.Arrays.asList(lesson.texts.split(" ")), 0, lesson.lessonId);
                return unit;
            case 1:
                int i2 = MyLessonsActivity.NO_UNIT_ID;
                CreateCardsLauncher.start(activity, lesson.lessonId, CreateCardsActivity.CreateStyle.Add);
                return unit;
            case 2:
                int i3 = MyLessonsActivity.NO_UNIT_ID;

                MyLessonsActivity activity2 = activity;
                String string = activity2.getString(2131886489);
                String str = lesson.lessonName;
                String string2 = activity2.getString(2131886488);
                i_2.f(string2, "getString(...)");
                AppUtils.showMessageDialog(string, str, string2, activity2, new LessonActionTask(lesson, activity2), 8);
                return unit;
            default:
                int i4 = MyLessonsActivity.NO_UNIT_ID;
                // The reload follows the delete so the list stops showing the lesson.
                AppUtils.deleteLessonData(lesson);
                activity.reloadLessons();
                return unit;
        }
    }

    public LessonActionTask(MyLessonsActivity activity, MyLesson lesson, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.lesson = lesson;
    }
}
