/*
 * Runs one of three memo actions for MemosActivity, chosen by mode. It returns Unit so it can
 * serve as a Kotlin-style callback.
 */
package app.memo;

import app.alert.AlertHelper;
import app.db.LocalDatabase;
import app.func.Action;
import app.util.AppUtils;

import com.ou.android.network.AppHelper;
import com.ou.wc.root.setting.memo.MemosActivity;

import kotlin.Unit;

public final class MemoTask implements Action {
    public final int mode;
    public final MemosActivity activity;

    public MemoTask(MemosActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MemosActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int i = MemosActivity.DEFAULT_POSITION;
                String title = activity.getString(2131886276);
                String message = activity.getString(2131886275);
                String confirm = activity.getString(2131886494);
                // Shows a confirmation whose confirm action is a new MemoTask with mode 1, so
                // nothing is deleted until the user confirms.
                AlertHelper.showConfirm(title, message, confirm, activity, new MemoTask(activity, 1), 8);
                return unit;
            }
            case 1: {
                int i2 = MemosActivity.DEFAULT_POSITION;
                Object obj = LocalDatabase.lazyInit$delegate;
                LocalDatabase instance = AppUtils.getLocalDatabase();
                // Clears every row of the myMemo table, then reloads so the list reflects the
                // empty table.
                AppHelper.Companion.executeUpdate(instance, "DELETE FROM myMemo", new Object[0]);
                activity.reloadMemos();
                return unit;
            }
            // Any other mode just reloads the memo list.
            default: {
                int i3 = MemosActivity.DEFAULT_POSITION;
                activity.reloadMemos();
                return unit;
            }
        }
    }
}
