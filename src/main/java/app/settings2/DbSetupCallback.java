/*
 * Handles the Boolean outcome and optional error text of a settings operation for a
 * SettingsFragment, and returns Unit. On success, both kinds show a string resource and refresh
 * the fragment; on failure, they toast a failure string followed by the error text. Kind 0 also
 * creates tables after a success, in two databases: one from b_2.w() and one from
 * DbConnection.get().
 */
package app.settings2;

import androidx.activity.result.b_2;

import com.ou.android.network.ConfigProvider;

import app.plan.DbConnection;
import app.db.LocalDatabase;
import selection.SelectionCallback;
import app.support.util.AppUtils;
import kotlin.Unit;
import app.util3.CommonUtils;

public final class DbSetupCallback implements SelectionCallback {
    public final int kind;
    public final SettingsFragment fragment;

    public DbSetupCallback(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result, Object errorMessage) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment setup = this.fragment;
        int kind = this.kind;
        // result is unboxed directly, so a null result throws NullPointerException; errorMessage
        // may be null.
        boolean exec = (Boolean) result;
        String what = (String) errorMessage;
        switch (kind) {
            case 0: {
                app.util2.AppHelper.postNoop();
                if (exec) {
                    CommonUtils.showStringResource(2131886734);
                    setup.refreshSettings();
                    Object lessonDatabaseInstance = LocalDatabase.lazyInit$delegate;
                    LocalDatabase database = b_2.w();
                    // Every statement uses CREATE TABLE IF NOT EXISTS, so running this branch
                    // again leaves existing tables and their rows untouched instead of failing.
                    // The five tables in this group go to the LocalDatabase.
                    ConfigProvider.execSql(database, "CREATE TABLE IF NOT EXISTS \"myLesson\"(\n    \"unitId\" INTEGER,\n    \"unitName\" TEXT,\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonName\" TEXT,\n    \"text\" TEXT\n)", new Object[0]);
                    ConfigProvider.execSql(database, "CREATE TABLE IF NOT EXISTS \"UnitOrder\"(\n    \"unitId\" INTEGER PRIMARY KEY NOT NULL,\n    \"unitOrder\" INTEGER\n)", new Object[0]);
                    ConfigProvider.execSql(database, "CREATE TABLE IF NOT EXISTS \"LessonOrder\"(\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonOrder\" INTEGER\n)", new Object[0]);
                    ConfigProvider.execSql(database, "CREATE TABLE IF NOT EXISTS \"myFavorite\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"level\" INTEGER\n)", new Object[0]);
                    ConfigProvider.execSql(database, "CREATE TABLE IF NOT EXISTS \"myMemo\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"beizhu\" TEXT,\n    \"image\" BLOB\n)", new Object[0]);
                    Object settingsInstance = DbConnection.instance;
                    DbConnection setupSql = DbConnection.get();
                    // The four wc-prefixed tables go to the DbConnection database rather than the
                    // LocalDatabase, and are likewise created only when missing.
                    ConfigProvider.execSql(setupSql, "CREATE TABLE IF NOT EXISTS \"wcPlan\"(\"wcplanId\" INTEGER PRIMARY KEY NOT NULL, \"wcplanName\" TEXT, \"wcbookId\" INTEGER, \"wccountPerDay\" TEXT, \"wcstartDate\" TIMESTAMP, \"wcdistances\" TEXT )", new Object[0]);
                    ConfigProvider.execSql(setupSql, "CREATE TABLE IF NOT EXISTS \"wcPiece\"(\"wcplanId\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER )", new Object[0]);
                    ConfigProvider.execSql(setupSql, "CREATE TABLE IF NOT EXISTS \"wcBox\"(\"wcplanId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER )", new Object[0]);
                    ConfigProvider.execSql(setupSql, "CREATE TABLE IF NOT EXISTS \"wcLearn\"(\"wcplanId\" INTEGER, \"wcbookId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER, \"wclearnDate\" TIMESTAMP )", new Object[0]);
                }
                else {
                    // A null error text is replaced by an empty string, so the toast shows just
                    // the resource text rather than the word null.
                    CommonUtils.showToastMessage(setup.getString(2131886735) + (what != null ? what : ""));
                }

                return unit;
            }
            // Every kind other than 0 lands here, with the same success and failure pattern but
            // different string resources and no table setup.
            default: {
                app.util2.AppHelper.postNoop();
                if (exec) {
                    CommonUtils.showStringResource(2131886731);
                    setup.refreshSettings();
                    return unit;
                }

                CommonUtils.showToastMessage(setup.getString(2131886732) + (what != null ? what : ""));
                return unit;
            }
        }
    }
}
