package app.cards2;

import android.view.View;

import app.ui.ViewClickDispatcher;

import unitlist.UnitAdapter;

/**
 * The click listener the card, selection, profile, search, flip and recording screens create
 * with a kind; each click is carried out by {@link ViewClickDispatcher}, whose type numbers
 * differ from these kinds for the flip view (12), the speech view (13) and the overlay (14).
 * A unit row's click (kind -1) opens the unit as the unit list's item listener does.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final int kind;
    public final Object source;
    /** The unit row's position (kind -1). */
    public int position;

    public ClickListenerAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ClickListenerAdapter(UnitAdapter adapter, int position) {
        this(-1, adapter);
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int type;
        switch (kind) {
            case -1: {
                // The unit list fragment is the adapter's touch helper's owner (see UnitActionClickListener).
                androidx.recyclerview.widget.c_2 helper = ((UnitAdapter) source).touchHelper;
                if (helper != null) {
                    ((unitlist.UnitListFragment) helper.b).itemClickListener.onItemClick(view, position);
                }
                return;
            }
            case 9:
                // The remind adapter's switch.
                type = 10;
                break;
            case 12:
                // The flip view turns back to its front.
                type = 11;
                break;
            case 13:
                // The speech view stops listening.
                type = 14;
                break;
            case 14:
                // The overlay resets its slide view.
                type = 13;
                break;
            default:
                type = kind;
                break;
        }
        new ViewClickDispatcher(type, source).onClick(view);
    }
}
