package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.favorites.FavoriteItem;
import app.memo.MemoItem;
import app.records.RecordItem;
import app.section.ItemViewHolder;
import app.section.SectionedAdapter;
import app.ui3.OnClickAction;

import com.android.billingclient.api.F_2;
import com.ou.wc.R;

import dictionary.Book;

import unitlist.UnitActionClickListener;

/**
 * The sectioned list of the book picker (kind 0: category headers over book cells), the favorites
 * (kind 1), the memos (kind 2) and the recordings (kind 3). Every header shows its section title;
 * every text row has a delete button that asks before the row goes, and a book cell selects the
 * book. The header layouts hold a section_title view, the item layouts an item_text view (and,
 * but for the book cell, an item_delete button).
 */
public final class FavoritesAdapter extends SectionedAdapter {
    /** 0 books, 1 favorites, 2 memos, 3 recordings. */
    public final int kind;
    /**
     * The host's handler: for books the click handler whose owner is the BookSelectActivity, for
     * the other kinds an AdapterListener whose activity holds this adapter.
     */
    public Object listener;

    public FavoritesAdapter(Context context, int headerLayoutRes, int itemLayoutRes, F_2 datas, int kind) {
        super(context, headerLayoutRes, itemLayoutRes, datas);
        this.kind = kind;
    }

    /** The data index (position in its section) of an adapter position, or null for a header. */
    public final Integer getDataIndex(int position) {
        return getPositionInSection(position);
    }

    /** The section of an adapter position (the selected book's category). */
    public final Integer A(int position) {
        return sectionOf(position);
    }

    /** The position of the selected book within its category. */
    public final Integer y(int position) {
        return getPositionInSection(position);
    }

    @Override
    public final ItemViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(inflateHeaderView(parent));
    }

    @Override
    public final ItemViewHolder createItemViewHolder(ViewGroup parent) {
        View view = inflateItemView(parent);
        switch (this.kind) {
            case 1:
                return new FavoriteItem(view);
            case 2:
                return new MemoItem(view);
            case 3:
                return new RecordItem(view);
            default:
                return new HeaderHolder(view);
        }
    }

    @Override
    public final void bindHeader(ItemViewHolder holder, int position) {
        Object section = getSection(position);
        ((HeaderHolder) holder).text.setText(section != null ? section.toString() : "");
    }

    @Override
    public final void bindItem(ItemViewHolder holder, int position) {
        Object item = getItem(position);
        if (this.kind == 0) {
            Book book = (Book) item;
            HeaderHolder cell = (HeaderHolder) holder;
            cell.text.setText(book != null ? book.bookName : "");
            if (book != null) {
                cell.text.setOnClickListener(new UnitActionClickListener(this, position, book));
            }
            return;
        }
        String text = (String) item;
        TextView textView = holder.itemView.findViewById(R.id.item_text);
        textView.setText(text);
        Integer section = sectionOf(position);
        Integer index = getPositionInSection(position);
        // The delete confirmation of each list: OnClickAction kinds 4, 10 and 11.
        int action = this.kind == 1 ? 4 : this.kind == 2 ? 10 : 11;
        View delete = holder.itemView.findViewById(R.id.item_delete);
        delete.setOnClickListener(new OnClickAction(this, section != null ? section : 0, index != null ? index : 0, text,
                holder, action));
    }

    /** A header (or book cell): one text view. */
    public static final class HeaderHolder extends ItemViewHolder {
        public final TextView text;

        public HeaderHolder(View itemView) {
            super(itemView);
            TextView title = itemView.findViewById(R.id.section_title);
            this.text = title != null ? title : (TextView) itemView.findViewById(R.id.item_text);
        }
    }
}
