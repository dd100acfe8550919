package app.favorites;

import app.alert.AlertHelper;
import app.util.AppUtils;

import com.ou.android.network.AppHelper;
import com.ou.wc.root.setting.favorite.FavoritesActivity;

import kotlin.Unit;

/**
 * The favorites screen's deferred actions. Mode 0 asks whether to remove every favorite (the
 * "clear all" menu entry), mode 2 is that confirmation's answer and removes them all, and mode 1
 * reloads the list (run after a row was deleted).
 */
public final class ItemClickAction implements functions.Callable, h6.a_2 {
    public final FavoritesActivity activity;
    public final int mode;

    public ItemClickAction(FavoritesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        FavoritesActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                String title = activity.getString(2131886276);
                String message = activity.getString(2131886275);
                String confirm = activity.getString(2131886486);
                // Nothing is removed until the user confirms.
                AlertHelper.showConfirm(title, message, confirm, activity, new ItemClickAction(activity, 2), 8);
                return Unit.INSTANCE;
            }
            case 2:
                // No WHERE clause: every favorite goes, and the reload empties the list.
                AppHelper.Companion.executeUpdate(AppUtils.getLocalDatabase(), "DELETE FROM myFavorite", new Object[0]);
                activity.loadFavorites();
                return Unit.INSTANCE;
            default:
                activity.loadFavorites();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object call() {
        return invoke();
    }

    @Override
    public final Object c() {
        return invoke();
    }
}
