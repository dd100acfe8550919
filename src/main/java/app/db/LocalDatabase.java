/*
 * Reads lessons, units and memos from a SQLite file under the app's "Document" directory. It
 * passes itself to NetworkUtils.openDatabase and to the AppHelper query helpers. Rows are mapped
 * through CursorMapper modes, which call back into readLesson and readMemo here, and lists are
 * ordered with ItemComparator modes 0 and 1. listUnitsWithLessons does the main work: it groups
 * all lesson rows into one MyUnit per unitId and attaches each unit's order. findUnitById rebuilds
 * that whole list on every call.
 */
package app.db;

import V5.j_2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import appcontext.ContextProvider;

import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.android.network.NetworkUtils;
import com.ou.wc.app.ate.TEApplication;

import h.D_2;

import i6.i_2;

import providers.LazyInitializer;

import storage.DatabaseProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LocalDatabase implements DatabaseProvider {
    /**
     * Built once, in the static initializer, by passing LazyInitializer(14) to R0.a_2.x.
     */
    public static final Object lazyInit$delegate;

    static {
        U5.c_2[] modes = U5.c_2.$VALUES;
        lazyInit$delegate = R0.a_2.x(new LazyInitializer(14));
    }

    public static MyLesson readLesson(Cursor cursor) {
        MyLesson myLesson = new MyLesson();
        myLesson.unitId = Integer.valueOf(AppUtil.getInt(cursor, "unitId"));
        myLesson.unitName = AppUtil.getDecodedString(cursor, "unitName");
        myLesson.lessonId = Integer.valueOf(AppUtil.getInt(cursor, "lessonId"));
        myLesson.lessonName = AppUtil.getDecodedString(cursor, "lessonName");
        myLesson.texts = AppUtil.getDecodedString(cursor, "text");
        // When the LessonOrder join finds no row, lessonOrder is null and falls back to lessonId;
        // for example, lessonId 7 with no order row gets lessonOrder 7. The cursor must contain a
        // lessonOrder column, and both lesson queries here select one.
        myLesson.lessonOrder = cursor.isNull(cursor.getColumnIndex("lessonOrder")) ? Integer.valueOf(AppUtil.getInt(cursor, "lessonId")) : Integer.valueOf(AppUtil.getInt(cursor, "lessonOrder"));
        return myLesson;
    }

    public static MyMemo readMemo(Cursor cursor) {
        MyMemo myMemo = new MyMemo(null, null);
        myMemo.text = AppUtil.getDecodedString(cursor, "text");
        myMemo.beizhu = AppUtil.getDecodedString(cursor, "beizhu");
        // The image column is read through AppUtil.getBlob, while the text columns go through
        // getDecodedString.
        myMemo.imageData = AppUtil.getBlob(cursor, "image");
        return myMemo;
    }

    @Override
    public final boolean allowDowngrade() {
        return true;
    }

    @Override
    public final String getDatabasePath() {
        Context context = TEApplication.appContext;
        // The directory is the app's private "Document" dir followed by "/" and then "MyData/", so
        // the file ends up as ".../MyData/MyData.sqlite".
        String dir = D_2.f(D_2.f(ContextProvider.getContext().getDir("Document", 0).getPath(), "/"), "MyData/");
        // Runs on every call before the path is returned; the result of mkdirs is not checked, so
        // a directory that already exists causes no problem.
        new File(dir).mkdirs();
        return dir + "MyData.sqlite";
    }

    @Override
    public final String[] getSchemaFiles() {
        return null;
    }

    @Override
    public final boolean isExternal() {
        return true;
    }

    @Override
    public final SQLiteDatabase openDatabase() {
        return NetworkUtils.openDatabase(this);
    }

    public final ArrayList queryMemos() {
        // Mode 3 maps each myMemo row through readMemo.
        return AppHelper.Companion.queryList(this, "SELECT * FROM myMemo", new String[0], new CursorMapper(this, 3));
    }

    public final List listUnitsWithLessons() {
        // UnitOrder rows act only as an order lookup by unitId, so a unit with no lessons never
        // appears in the result.
        ArrayList queryList = AppHelper.Companion.queryList(this, "SELECT * FROM UnitOrder", new String[0], new CursorMapper(this, 2));
        ArrayList arrayList = new ArrayList<>();
        // The SQL orders rows by unitId and then lessonId, so lessons inside a unit arrive in id
        // order and units are created in first-seen order before the final sort.
        ArrayList queryList2 = AppHelper.Companion.queryList(this, "SELECT a.*, b.lessonOrder\nFROM myLesson a\nLEFT JOIN LessonOrder b \nON a.lessonId = b.lessonId\nORDER BY a.unitId, a.lessonId", new String[0], new CursorMapper(this, 1));
        if (queryList2 != null) {
            for (MyLesson myLesson : (ArrayList<MyLesson>) queryList2) {
                // Linear search for a unit already built with this unitId; i ends as its index, or
                // -1 if none matches. This costs up to units × lessons comparisons in total.
                Iterator it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (i_2.b(((MyUnit) it.next()).unitId, myLesson.unitId)) {
                        break;
                    }
                    i++;
                }
                if (i != -1) {
                    MyUnit myUnit = (MyUnit) arrayList.get(i);
                    List list = ((MyUnit) arrayList.get(i)).lessons;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The list returned by V5.i_2.s1 receives the lesson and is assigned back to
                    // the unit.
                    ArrayList lessons = V5.i_2.s1((Collection) list);
                    lessons.add(myLesson);
                    myUnit.getClass();
                    myUnit.lessons = lessons;
                } else {
                    // A new unit's order is the unitOrder from its UnitOrder row when that row
                    // exists and the value is non-null, otherwise its unitId. For example, unit 4
                    // with order 0 gets 0, and unit 2 without a row gets 2. The unit's name comes
                    // from the first lesson seen for it.
                    Integer num = myLesson.unitId;
                    if (queryList != null) {
                        Iterator it2 = queryList.iterator();
                        Object obj;
                        while (true) {
                            if (!it2.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = it2.next();
                            if (i_2.b(((MyUnit) next).unitId, myLesson.unitId)) {
                                obj = next;
                                break;
                            }
                        }
                        MyUnit myUnit2 = (MyUnit) obj;
                        if (myUnit2 != null) {
                            Integer unitOrder = myUnit2.unitOrder;
                            if (unitOrder != null) {
                                num = unitOrder;
                            }
                        }
                    }
                    arrayList.add(new MyUnit(myLesson.unitId, myLesson.unitName, num, j_2.U0(new MyLesson[]{myLesson})));
                }
            }
        }
        // Ordered by ItemComparator(0), which keys on the unitOrder set above. If the lesson query
        // returns null, the empty list is passed on.
        return V5.i_2.m1(arrayList, new ItemComparator(0));
    }

    public final List lessonsOfUnit(int i) {
        // unitId is bound as a string parameter. ItemComparator(1) then re-orders by the
        // lessonOrder that readLesson has already filled from lessonId, so a lesson without an
        // order row ranks by its id. Returns null when the query helper returns null.
        ArrayList queryList = AppHelper.Companion.queryList(this, "SELECT a.*, b.lessonOrder\nFROM myLesson a\nLEFT JOIN LessonOrder b \nON a.lessonId = b.lessonId\nWHERE a.unitId = ?\nORDER BY b.lessonOrder, a.lessonId", new String[]{String.valueOf(i)}, new CursorMapper(this, 0));
        return queryList != null ? V5.i_2.m1(queryList, new ItemComparator(1)) : null;
    }

    public final int nextLessonId() {
        // One past the largest stored lessonId; for example, 13 when the maximum is 12.
        return AppHelper.Companion.queryMaxValue(this, "lessonId") + 1;
    }

    public final int nextUnitId() {
        return AppHelper.Companion.queryMaxValue(this, "unitId") + 1;
    }

    /**
     * Rebuilds the full unit list, with all lessons, on every call and returns the first unit
     * whose unitId equals i. Units with a null unitId never match, and no match yields null.
     */
    public final MyUnit findUnitById(int i) {
        Iterable listUnitsWithLessons = listUnitsWithLessons();
        Iterator it = listUnitsWithLessons.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            Integer num = ((MyUnit) next).unitId;
            if (num != null && num.intValue() == i) {
                obj = next;
                break;
            }
        }
        MyUnit myUnit = (MyUnit) obj;
        if (myUnit != null) {
            return myUnit;
        }
        return null;
    }
}
