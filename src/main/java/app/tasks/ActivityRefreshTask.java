/*
 * Delivers an integer to one of five activity screens when invoked, with kind choosing the screen
 * and the method. The owner-based constructor always uses kind 0, while the other takes kind as
 * given. ValueChangeHandler posts instances of it to the main thread through
 * MainThreadHelper.runOnMainThread.
 */
package app.tasks;

import kotlin.Unit;
import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.ou.wc.root.setting.favorite.FavoritesActivity;
import com.ou.wc.root.setting.member.MemberActivity;
import com.ou.wc.root.setting.memo.MemosActivity;
import com.ou.wc.root.setting.record.RecordsActivity;
import app.ui.base.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityRefreshTask implements functions.Callable {
    public final Object target;
    public final int value;
    public final int kind;

    /**
     * target is cast to MemberActivity when invoke runs, so owner has to be one.
     */
    public ActivityRefreshTask(final ActivityOwner owner, final String name, final int value, final MainThreadHelper repository) {
        kind = 0;
        this.target = owner;
        this.value = value;
    }

    public ActivityRefreshTask(final BaseActivity activity, final int value, final int kind) {
        this.kind = kind;
        this.target = activity;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final int value = this.value;
        final Object target = this.target;

        // kind selects the screen that receives the value
        switch (this.kind) {
            case 0:
                ((MemberActivity) target).onPurchaseFinished(false);
                // Only the value 4 triggers a product details query on the BillingLifecycle
                // singleton, and it runs after onPurchaseFinished(false).
                if (value == 4) {
                    MainThreadHelper.getInstance().queryProductDetails();
                }
                return unit;

            case 1:
                ((CreateCardsActivity) target).focusCard(value);
                return unit;

            case 2:
                ((FavoritesActivity) target).deleteFavorite(value);
                return unit;

            case 3:
                ((MemosActivity) target).deleteMemo(value);
                return unit;

            // Any kind above 3 or below 0 deletes a record.
            default:
                ((RecordsActivity) target).deleteRecord(value);
                return unit;
        }
    }
}
