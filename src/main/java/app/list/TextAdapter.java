/*
 * Shows a list of strings in a RecyclerView: the count is the list size, each new row is inflated
 * into an ItemViewHolder, and binding writes the string at that position into the holder's title
 * view.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import i6.i_2;

import java.util.List;

public final class TextAdapter extends d0_2 {
    public final Context context;
    public List items;

    public TextAdapter(Context context, List datas) {
        super();
        i_2.g(datas, "datas");
        this.context = context;
        this.items = datas;
    }

    public final int a() {
        return items.size();
    }

    public final RecyclerView.ViewHolder m(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself, while passing
        // parent still lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(this.context).inflate(2131493063, parent, false);
        i_2.d(view);
        return new ItemViewHolder(view);
    }

    public final void k(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder cardHolder = (ItemViewHolder) holder;
        // Every entry must be a non-null String: any other type fails the cast, and null fails on
        // toString().
        String text = (String) items.get(position);
        TextView textView = cardHolder.titleView;
        if (textView != null) {
            textView.setText(text.toString());
        }
    }
}
