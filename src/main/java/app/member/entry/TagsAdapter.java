/*
 * Shows each list item, a list of strings, as a wrapping row of buttons, one per string. Each
 * button carries its index as its view tag and a PriceButtonClickListener for its text, and is
 * sized to its measured text. The row is given to the holder's WrapLineView, and a
 * DeferredRunnable is posted on it.
 */
package app.member.entry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.click.PriceButtonClickListener;
import app.task.DeferredRunnable;
import app.ui.adapter.ViewHolder;

public final class TagsAdapter extends OneEntryBase {

    public TagsAdapter(Context context, List data) {
        super(2131493068, context, data);
        m6.i_2.g(context, "context");
    }

    @Override
    public final void bindView(ViewHolder holder, int position, View convertView, ViewGroup parent) {
        final TagsViewHolder holder2 = (TagsViewHolder) holder;
        m6.i_2.g(holder2, "holder");

        final List<String> track = (List<String>) getDatas().get(position);
        final ArrayList displays = Z5.i_2.n0(Z5.r_2.a);
        int index = 0;

        // currentIndex keeps the next index, and the index < 0 check can only trip after int
        // overflow.
        for (Object obj : track) {

            final int currentIndex = index + 1;

            if (index < 0) {
                Z5.j_2.Q();
                throw null;
            }

            final String tag = (String) obj;
            final MeasuredButton button = new MeasuredButton(getContext());

            button.setTag(Integer.valueOf(index));
            button.setTextSize(14.0f);
            button.setText(tag);
            button.setOnClickListener(new PriceButtonClickListener(this, 3, tag));

            CharSequence text = button.getText();
            m6.i_2.f(text, "getText(...)");

            // Buttons with empty text or a non-positive text size skip measuring and keep their
            // default layout params.
            if (!(text.length() == 0)) {
                if (!(button.getTextSize() <= 0.0f)) {
                    int[] measured = new int[2];
                    CharSequence buttonText = button.getText();
                    m6.i_2.f(buttonText, "getText(...)");
                    button.measureText(buttonText, measured);

                    // buttons are at least 20dp in each direction
                    int minSize = (int) (20 * button.density);

                    final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            Math.max(measured[0], minSize),
                            Math.max(button.measuredHeight, minSize)
                    );

                    button.setLayoutParams(layoutParams);
                }
            }

            displays.add(button);

            index = currentIndex;
        }

        final View[] array = (View[]) displays.toArray(new View[0]);
        holder2.tags.setItemViews(array);
        holder2.tags.post(new DeferredRunnable(16, holder2));
    }

    @Override
    public final ViewHolder createViewHolder(View view) {
        m6.i_2.g(view, "view");
        return new TagsViewHolder(view);
    }
}
