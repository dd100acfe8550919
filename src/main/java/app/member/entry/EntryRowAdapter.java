/*
 * Binds one row for an entry: its two readings, two play buttons and a wrapping strip of tag views
 * built from the word. createViewHolder supplies the PinyinViewHolder that bindView casts to. Each
 * button gets a PinyinFieldClickListener carrying its index, 0 or 1. The tag views get a kind-0
 * TagListener whose target is this adapter.
 */
package app.member.entry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

import app.media.AudioUtils;
import app.model.EntryModel;
import app.task.DeferredRunnable;
import app.ui.adapter.ViewHolder;
import app.util3.PlanStore;

public final class EntryRowAdapter extends OneEntryBase {

    @Override
    public final void bindView(
            ViewHolder holder,
            int position,
            View convertView,
            ViewGroup parent
    ) {
        final PinyinViewHolder holder2 = (PinyinViewHolder) holder;
        m6.i_2.g(holder2, "holder");

        // EntryAdapter2 passes a one-item list, so in that use position is 0.
        final EntryModel entry = (EntryModel) getDatas().get(position);

        holder2.lblWord.setText(entry.firstReading);
        holder2.lblPinyin.setText(entry.secondReading);

        // The flag is true when a reading is null, and each label is set from its own reading.
        androidx.activity.result.b_2.O(holder2.lblWord, (entry.firstReading == null));
        androidx.activity.result.b_2.O(holder2.lblPinyin, (entry.secondReading == null));

        PinyinFieldClickListener listener = new PinyinFieldClickListener(this, holder2, 0);
        holder2.btnPinyin1.setOnClickListener(listener);

        listener = new PinyinFieldClickListener(this, holder2, 1);
        holder2.btnPinyin2.setOnClickListener(listener);


        // A button's flag is true when its reading is missing or AudioUtils has not cached audio
        // for it.
        androidx.activity.result.b_2.O(holder2.btnPinyin1,
                ((entry.firstReading == null) || !AudioUtils.isChineseCached(entry.firstReading)));
        androidx.activity.result.b_2.O(holder2.btnPinyin2,
                ((entry.secondReading == null) || !AudioUtils.isChineseCached(entry.secondReading)));

        // TagListener.onLabelClick casts its target to EntryRowAdapter, so label clicks on these
        // tag views reach this adapter.
        final TagListener responderTagListener = new TagListener(0, this);

        final Collection displays = (Collection) PlanStore.createTagViews(entry.word, responderTagListener);

        holder2.wrapLineView.setItemViews((View[]) displays.toArray(new View[0]));
        // The runnable is posted, so it runs on the view's thread after bindView has returned and
        // the new item views are set.
        holder2.wrapLineView.post(new DeferredRunnable(15, holder2));
    }

    @Override
    public final ViewHolder createViewHolder(View view) {
        m6.i_2.g(view, "view");
        return new PinyinViewHolder(view);
    }

    public EntryRowAdapter(int layoutId, Context context, List<EntryModel> data) {
        super(layoutId, context, data);
    }
}
