package app.cards2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import java.util.ArrayList;

/**
 * The card rows of the create-cards screen: one CardViewHolder per CardItem of items, with the
 * title holding the card's text and the content its note. Typing writes into the item, focus is
 * reported to callback (see CardFocusListener) and the two side buttons flip the card.
 */
public final class CardAdapter extends d0_2 {
    public final Context context;
    public final int layoutRes;
    public ArrayList items;
    public CreateCardsCallbackHolder callback;
    /** The title text when the title last took focus. */
    public String previousTitle;

    public CardAdapter(Context context, int layoutRes, ArrayList items) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    /** A card can be flipped to its note only once it has a text. */
    public static void refreshCard(CardViewHolder holder) {
        CharSequence title = holder.titleView.getText();
        boolean hasText = title != null && title.toString().trim().length() > 0;
        holder.leftButton.setEnabled(hasText);
        holder.rightButton.setEnabled(hasText);
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder m(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        CardViewHolder holder = new CardViewHolder(view);
        holder.leftButton.setOnClickListener(new FlipClickListener(holder, 0));
        holder.rightButton.setOnClickListener(new FlipClickListener(holder, 1));
        return holder;
    }

    @Override
    public void k(RecyclerView.ViewHolder viewHolder, int position) {
        CardViewHolder holder = (CardViewHolder) viewHolder;
        CardItem item = (CardItem) items.get(position);
        // A recycled holder first stops typing a note for its old item and drops its watchers.
        holder.cancelAnimation(false);
        if (holder.watcher != null) {
            holder.titleView.removeTextChangedListener(holder.watcher);
        }
        if (holder.textWatcher != null) {
            holder.contentView.removeTextChangedListener(holder.textWatcher);
        }
        holder.item = item;
        holder.updatingText = true;
        try {
            holder.titleView.setText(item.text);
        } finally {
            holder.updatingText = false;
        }
        holder.setContentText(item.note);
        holder.watcher = new CardTextWatcher(holder, item, 0);
        holder.titleView.addTextChangedListener(holder.watcher);
        holder.textWatcher = new CardTextWatcher(holder, item, 1);
        holder.contentView.addTextChangedListener(holder.textWatcher);
        holder.titleView.setOnFocusChangeListener(new CardFocusListener(0, holder, this, item));
        holder.contentView.setOnFocusChangeListener(new CardFocusListener(1, holder, this, item));
        refreshCard(holder);
    }
}
