/*
 * Reports the outcome of a user-data restore or a backup to an AccountFragment: mode 0 handles a
 * restore and any other mode handles a backup. The first argument is the success flag and the
 * second is an optional failure message. On success it shows a success string and reloads the
 * fragment's user data; a successful restore also creates any missing tables in the local database
 * and the system store. On failure it shows the failure string with the message appended. Both
 * branches return Unit.INSTANCE.
 */
package app.provider;

import app.db.LocalDatabase;
import app.db2.DbConfig;
import app.function.BiCallback;
import kotlin.Unit;
import app.util.AppUtils;
import app.util2.AppHelper;

import com.android.billingclient.api.G_2;
import com.ou.android.network.DatabaseExtensions;
import com.ou.wc.R;

public final class DatabaseSetupCallback implements BiCallback {

    /**
     * Fragment whose user data is reloaded on success and whose resources supply the failure text.
     */
    public final AccountFragment target;
    /**
     * Selects the restore branch when 0; every other value takes the backup branch.
     */
    public final int mode;

    public DatabaseSetupCallback(AccountFragment accountFragment, int mode) {
        this.mode = mode;
        this.target = accountFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Stays empty when no message is passed, so a null obj2 adds nothing to the failure text.
        String str = "";
        switch (mode) {
            case 0:
                AppHelper.postNoop();
                if (((Boolean) obj).booleanValue()) {
                    G_2.L(R.string.userrestore_success);
                    ((AccountFragment) this.target).loadUserData();
                    // Every statement uses CREATE TABLE IF NOT EXISTS, so tables already present
                    // in the restored data are left as they are and only absent ones are created.
                    LocalDatabase appUtils = AppUtils.getLocalDatabase();
                    DatabaseExtensions.execSql(appUtils, "CREATE TABLE IF NOT EXISTS \"myLesson\"(\n    \"unitId\" INTEGER,\n    \"unitName\" TEXT,\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonName\" TEXT,\n    \"text\" TEXT\n)", new Object[0]);
                    DatabaseExtensions.execSql(appUtils, "CREATE TABLE IF NOT EXISTS \"UnitOrder\"(\n    \"unitId\" INTEGER PRIMARY KEY NOT NULL,\n    \"unitOrder\" INTEGER\n)", new Object[0]);
                    DatabaseExtensions.execSql(appUtils, "CREATE TABLE IF NOT EXISTS \"LessonOrder\"(\n    \"lessonId\" INTEGER PRIMARY KEY NOT NULL,\n    \"lessonOrder\" INTEGER\n)", new Object[0]);
                    DatabaseExtensions.execSql(appUtils, "CREATE TABLE IF NOT EXISTS \"myFavorite\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"level\" INTEGER\n)", new Object[0]);
                    DatabaseExtensions.execSql(appUtils, "CREATE TABLE IF NOT EXISTS \"myMemo\"(\n    \"text\" TEXT PRIMARY KEY NOT NULL,\n    \"beizhu\" TEXT,\n    \"image\" BLOB\n)", new Object[0]);
                    // These four tables go into the system store, a separate handle from the local
                    // database used above.
                    DbConfig systemStore = AppHelper.getSystemStore();
                    DatabaseExtensions.execSql(systemStore, "CREATE TABLE IF NOT EXISTS \"wcPlan\"(\"wcplanId\" INTEGER PRIMARY KEY NOT NULL, \"wcplanName\" TEXT, \"wcbookId\" INTEGER, \"wccountPerDay\" TEXT, \"wcstartDate\" TIMESTAMP, \"wcdistances\" TEXT )", new Object[0]);
                    DatabaseExtensions.execSql(systemStore, "CREATE TABLE IF NOT EXISTS \"wcPiece\"(\"wcplanId\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER )", new Object[0]);
                    DatabaseExtensions.execSql(systemStore, "CREATE TABLE IF NOT EXISTS \"wcBox\"(\"wcplanId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER )", new Object[0]);
                    DatabaseExtensions.execSql(systemStore, "CREATE TABLE IF NOT EXISTS \"wcLearn\"(\"wcplanId\" INTEGER, \"wcbookId\" INTEGER, \"wcnum\" INTEGER, \"wcdistance\" INTEGER, \"wcpieceNo\" INTEGER, \"wctext\" INTEGER, \"wclearnDate\" TIMESTAMP )", new Object[0]);
                } else {
                    AccountFragment accountFragment = (AccountFragment) this.target;
                    String p = accountFragment.getString(R.string.userrestore_fail);
                    String str2 = (String) obj2;
                    if (str2 != null) {
                        str = str2;
                    }
                    // The message is appended with no separator: a failure string ending in a
                    // colon plus "timeout" shows both back to back.
                    G_2.M(p + str);
                }
                return Unit.INSTANCE;
            default:
                AppHelper.postNoop();
                if (((Boolean) obj).booleanValue()) {
                    G_2.L(R.string.backup_success);
                    ((AccountFragment) this.target).loadUserData();
                } else {
                    AccountFragment accountFragment2 = (AccountFragment) this.target;
                    String p2 = accountFragment2.getString(R.string.backup_fail);
                    String str3 = (String) obj2;
                    if (str3 != null) {
                        str = str3;
                    }
                    // Same composition as the restore failure, but it starts from the
                    // backup-failure string.
                    G_2.M(p2 + str);
                }
                return Unit.INSTANCE;
        }
    }
}
