/*
 * Runs one of several records-screen actions, chosen by an integer code, when invoked as a
 * callback, and always returns Unit. Code 0 shows a message dialog and passes it a new instance
 * with code 1 as its callback. Code 1 deletes every row of wcRecord from the primary database and
 * then reloads the activity's records. Any other code only reloads.
 */
package app.records;

import app.print.AppUtils;
import app.recording.MyDataDatabase;

import com.ou.android.network.AppHelper;
import com.ou.wc.root.setting.record.RecordsActivity;

import kotlin.Unit;

import functions.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class RecordsAction implements Callable {
    public final int action;
    public final RecordsActivity activity;

    public RecordsAction(final RecordsActivity recordsActivity, final int action) {
        this.action = action;
        activity = recordsActivity;
    }

    @Override
    public final Object call() {
        final Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
            {
                final RecordsActivity activity = this.activity;
                final String string = activity.getString(2131886276);
                final String string2 = activity.getString(2131886275);
                final String string3 = activity.getString(2131886494);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // Deletion is deferred: the dialog only receives a code-1 action, so nothing is
                // removed until that callback runs.
                app.common.util.AppUtils.showMessageDialog(string, string2, string3, activity, new RecordsAction(activity, 1), 8);
                return unit;
            }
            case 1:
            {
                final MyDataDatabase database = AppUtils.getPrimaryInstance();
                // An empty argument array is passed because the statement has no placeholders. The
                // reload after it makes the list match the emptied table.
                AppHelper.Companion.executeUpdate(database, "DELETE FROM wcRecord", new Object[0]);
                this.activity.reloadRecords();
                return unit;
            }
            default:
            {
                this.activity.reloadRecords();
                return unit;
            }
        }
    }
}
