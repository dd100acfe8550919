package app.common.util;

import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import h6.l_2;

/**
 * Turns a text view into a drop-down: a tap lists the options under it, and picking one shows it
 * in the view and hands its index to onPick.
 */
public final class ItemPicker {
    private ItemPicker() {
    }

    public static void show(TextView view, List<String> items, l_2 onPick) {
        view.setOnClickListener(v -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            for (int i = 0; i < items.size(); i++) {
                menu.getMenu().add(Menu.NONE, i, i, items.get(i));
            }
            menu.setOnMenuItemClickListener(item -> {
                int index = item.getItemId();
                view.setText(items.get(index));
                onPick.i(index);
                return true;
            });
            menu.show();
        });
    }
}
