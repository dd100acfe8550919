package app.favorites;

import android.view.View;

import app.section.ItemViewHolder;

/**
 * A row of the favorites list; its delete button asks for the row at d().
 */
public final class FavoriteItem extends ItemViewHolder {
    public FavoriteItem(View itemView) {
        super(itemView);
    }
}
