package app.cards2;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

import com.ou.wc.R;
import com.ou.wc.root.create.createcards.CreateCardsActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.android.billingclient.api.j_2;

import java.util.ArrayList;

/**
 * The swipe menu of a card row on the create-cards screen: one delete button, which removes the
 * card from the list.
 */
public final class CardSwipeMenuHandler implements SwipeMenuCreator, OnItemMenuClickListener {
    public final CreateCardsActivity activity;

    public CardSwipeMenuHandler(CreateCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(j_2 rightMenu) {
        SwipeMenuItem delete = new SwipeMenuItem(activity);
        // 70 dp wide, as high as the row.
        delete.width = (int) (70 * activity.getResources().getDisplayMetrics().density);
        delete.height = -1;
        delete.text = activity.getString(R.string.card_delete);
        delete.textColor = ColorStateList.valueOf(0xFFFFFFFF);
        delete.background = new ColorDrawable(0xFFE53935);
        rightMenu.b(delete);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.controller.c();
        ArrayList items = activity.items;
        if (menuBridge.direction != -1 || adapterPosition < 0 || adapterPosition >= items.size()) {
            return;
        }
        items.remove(adapterPosition);
        // The focused card may be the one removed, so the focus is dropped.
        activity.focusedHolder = null;
        activity.focusedIndex = null;
        CardAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.items = items;
            adapter.d();
        }
        activity.updateCounter(null);
    }
}
