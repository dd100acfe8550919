/*
 * Deferred delete step run by c(), with the branch chosen by kind. Kind 0 removes the word at
 * position from a lesson's space-separated texts, then reloads the activity's list. If no word
 * remains the whole lesson is deleted; otherwise the rejoined text is saved. Any other kind
 * deletes a unit's lessons and its UnitOrder row from the local database, removes the unit at
 * position from the fragment's list and redraws it. LessonMenuClickListener passes a kind-0
 * instance to a confirmation dialog.
 */
package app.lessons.ui;

import U5.k_2;

import app.common.util.AppUtils;
import app.db.LocalDatabase;
import app.db.MyLesson;
import app.db.MyUnit;

import com.ou.android.network.AppHelper;
import com.ou.wc.root.create.mylessons.MyLessonsActivity;

import h6.a_2;

import i6.i_2;

import unitlist.UnitAdapter;
import unitlist.UnitListFragment;

import java.util.ArrayList;

public final class DeleteLessonTask implements a_2 {
    public final int kind;
    public final int position;
    /**
     * Cast by kind: MyLessonsActivity for kind 0, MyUnit otherwise.
     */
    public final Object target;
    /**
     * Cast by kind: MyLesson for kind 0, UnitListFragment otherwise.
     */
    public final Object source;

    public DeleteLessonTask(int position, int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.position = position;
    }

    @Override
    public final Object c() {
        k_2 unit = k_2.a;
        int position = this.position;
        Object source = this.source;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                int i = MyLessonsActivity.NO_UNIT_ID;
                MyLessonsActivity activity = (MyLessonsActivity) target;
                MyLesson lesson = (MyLesson) source;
                String str = lesson.texts;
                if (str != null) {
                    // Empty tokens are dropped so that position counts only real words: "cat  dog"
                    // splits to cat, empty, dog and keeps [cat, dog], so position 1 removes dog.
                    Iterable iterable = (Iterable) app.util.AppUtils.split(str, " ");
                    ArrayList list = new ArrayList();
                    for (Object obj : iterable) {
                        if (((String) obj).length() == 0) {

                        } else {
                            list.add(obj);
                        }
                    }

                    ArrayList mutableList = V5.i_2.s1(list);
                    // An out-of-range position changes nothing and skips the reload.
                    if (position >= 0 && position < mutableList.size()) {
                        mutableList.remove(position);
                        if (mutableList.isEmpty()) {
                            AppUtils.deleteLessonData(lesson);
                            activity.reloadLessons();
                        } else {
                            lesson.texts = app.util.AppUtils.joinWords(mutableList);
                            AppUtils.saveLessonData(lesson);
                            activity.reloadLessons();
                        }
                    }
                }
                return unit;
            default:
                MyUnit data = (MyUnit) target;
                i_2.g(data, "<this>");
                Number number = data.unitId;
                // A null unitId skips both deletes, but the unit is still removed from the
                // on-screen list below.
                if (number != null) {
                    Object[] objArr = new Object[1];
                    Object[] objArr2 = new Object[1];
                    int intValue = number.intValue();
                    Object obj2 = LocalDatabase.lazyInit$delegate;
                    LocalDatabase provider = util.AppUtils.getProvider();
                    provider.getClass();
                    objArr2[0] = intValue;
                    // The unit's lessons are deleted first, then its UnitOrder row; each statement
                    // binds the id as its only parameter.
                    AppHelper.Companion.executeUpdate(provider, "DELETE FROM myLesson\nWHERE unitId = ?", objArr2);
                    objArr[0] = intValue;
                    AppHelper.Companion.executeUpdate(provider, "DELETE FROM UnitOrder\nWHERE unitId = ?", objArr);
                }
                UnitListFragment unitListFragment = (UnitListFragment) source;
                unitListFragment.units.remove(position);
                UnitAdapter unitAdapter = unitListFragment.adapter;
                if (unitAdapter != null) {
                    // Drag mode is cleared and the whole list is redrawn, not just the removed
                    // row.
                    unitAdapter.dragMode = false;
                }
                if (unitAdapter != null) {
                    unitAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
