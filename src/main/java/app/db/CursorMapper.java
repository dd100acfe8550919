/*
 * Maps the current row of a Cursor to one local-database record, with the mode given at
 * construction choosing the record type. LocalDatabase creates one instance for each list query it
 * runs.
 */
package app.db;

import V5.r_2;

import android.database.Cursor;

import com.ou.android.network.AppUtil;

import h6.l_2;

import i6.i_2;

public final class CursorMapper implements l_2 {
    /**
     * Modes 0 and 1 both map lessons, 2 maps unit-order rows, 3 maps memos, and any other value
     * maps a favorite.
     */
    public final int mode;
    public final LocalDatabase database;

    public CursorMapper(LocalDatabase localDatabase, int i) {
        this.mode = i;
        this.database = localDatabase;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.mode;
        LocalDatabase localDatabase = this.database;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                i_2.g(cursor, "it");
                localDatabase.getClass();
                return LocalDatabase.readLesson(cursor);
            case 1:
                i_2.g(cursor, "it");
                localDatabase.getClass();
                return LocalDatabase.readLesson(cursor);
            case 2:
                i_2.g(cursor, "it");
                localDatabase.getClass();
                // Only unitId and unitOrder come from the row; the name stays null and lessons is
                // r_2.a. These rows serve only as the order lookup in listUnitsWithLessons.
                MyUnit myUnit = new MyUnit(null, null, null, r_2.a);
                myUnit.unitId = Integer.valueOf(AppUtil.getInt(cursor, "unitId"));
                myUnit.unitOrder = Integer.valueOf(AppUtil.getInt(cursor, "unitOrder"));
                return myUnit;
            case 3:
                i_2.g(cursor, "it");
                localDatabase.getClass();
                return LocalDatabase.readMemo(cursor);
            default:
                i_2.g(cursor, "it");
                localDatabase.getClass();
                MyFavorite myFavorite = new MyFavorite();
                myFavorite.text = null;
                myFavorite.level = null;
                // level passes through Integer.valueOf, so a favorite read from a row always has a
                // non-null level.
                myFavorite.text = AppUtil.getDecodedString(cursor, "text");
                myFavorite.level = Integer.valueOf(AppUtil.getInt(cursor, "level"));
                return myFavorite;
        }
    }
}
