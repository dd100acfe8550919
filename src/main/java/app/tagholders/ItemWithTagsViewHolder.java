package app.tagholders;

import android.view.View;
import android.widget.TextView;

import com.ou.android.customui.WrapLineView;
import com.ou.wc.R;

import app.section.ItemViewHolder;

/**
 * A lesson row with its tags: title, subtitle, detail and the wrapped tag line, looked up once.
 */
public final class ItemWithTagsViewHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final WrapLineView tagsView;

    public ItemWithTagsViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tags_item_title);
        this.subtitleView = view.findViewById(R.id.tags_item_subtitle);
        this.detailView = view.findViewById(R.id.tags_item_detail);
        this.tagsView = view.findViewById(R.id.tags_item_tag_lines);
    }
}
