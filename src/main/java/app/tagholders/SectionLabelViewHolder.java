/*
 * Holds a section header row's text view, looked up once from the inflated row when the holder is
 * created.
 */
package app.tagholders;

import android.view.View;
import android.widget.TextView;

import com.ou.wc.R;

import app.section.ItemViewHolder;

/**
 * A section header that shows one label.
 */
public final class SectionLabelViewHolder extends ItemViewHolder {
    public final TextView label;

    public SectionLabelViewHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.section_label_text);
    }
}
