/*
 * Binds an Entry as a pinyin row. py1 and py2 go into two TextViews, each with a button, and
 * Tools.createTagViews$default splits the title into tag views that are placed in a WrapLineView.
 * Button taps go through PinyinItemClickListener to the out adapter's searchFilter. The tag views
 * get a c_2 built with kind 25 and this adapter.
 */
package app.wordcard;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list.BaseViewHolder;
import app.callbacks.PayCodeRunnable;
import app.view.util.CurveFit;

import com.ou.android.customui.WrapLineView;
import com.ou.android.network.Tools;

import dictionary.Entry;

import java.util.Collection;
import java.util.List;

public final class PinyinAdapter extends BaseOutAdapter {
    public PinyinAdapter(int i, Context context, List list) {
        super(i, context, list);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        PinyinViewHolder holder = (PinyinViewHolder) baseViewHolder;
        Entry entry = (Entry) this.items.get(i);
        TextView textView = holder.pinyinText;
        textView.setText(entry.py1);
        String str = entry.py2;
        TextView textView2 = holder.meaningText;
        textView2.setText(str);
        // Each text view gets a flag that is true when its reading is null.
        a_2.z0(textView, entry.py1 == null);
        a_2.z0(textView2, entry.py2 == null);
        holder.btnPlay.setOnClickListener(new PinyinItemClickListener(this, holder, 0));
        holder.btnSecond.setOnClickListener(new PinyinItemClickListener(this, holder, 1));
        View view2 = holder.btnPlay;
        String str2 = entry.py1;
        // Each button gets a flag that is true when its reading is null or when
        // CurveFit.hasTranslation returns false for it.
        a_2.z0(view2, str2 == null || !CurveFit.hasTranslation(str2));
        View view3 = holder.btnSecond;
        String str3 = entry.py2;
        a_2.z0(view3, str3 == null || !CurveFit.hasTranslation(str3));
        androidx.recyclerview.widget.c_2 searchFilter = new androidx.recyclerview.widget.c_2(25, this);
        View[] tagViews = (View[]) ((Collection) Tools.createTagViews$default(entry.title, searchFilter)).toArray(new View[0]);
        WrapLineView wrapLineView = holder.wrapLineView;
        wrapLineView.setItemViews(tagViews);
        // Posting defers the runnable until after the new item views have been set, to a later
        // turn of the UI thread's queue.
        wrapLineView.post(new PayCodeRunnable(15, holder));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new PinyinViewHolder(view);
    }
}
