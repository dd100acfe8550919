/*
 * Binds a character Entry to a HanziViewHolder row. The row shows the title in the font from
 * Tools.getInstance, up to five pinyin readings each with its own button, and formatted radical
 * and stroke labels. Each optional view is passed to a_2.z0 with a flag that is true when its
 * value is null. Taps on the character or on a pinyin button go through PinyinButtonClickListener
 * kinds 0 to 5 to the out adapter's searchFilter.
 */
package app.wordcard;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.common.DialogUtils;
import app.list.BaseViewHolder;
import app.settings.AppHolder;
import app.util2.AppHelper;
import app.view.util.CurveFit;

import com.ou.android.network.Tools;
import com.ou.wc.app.ate.TEApplication;

import dictionary.Entry;

import java.util.Arrays;
import java.util.List;

public final class HanziAdapter extends BaseOutAdapter {
    public HanziAdapter(int i, Context context, List list) {
        super(i, context, list);
    }

    @Override
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i, View view, ViewGroup viewGroup) {
        HanziViewHolder holder = (HanziViewHolder) baseViewHolder;
        Entry entry = (Entry) this.items.get(i);
        TextView textView = holder.character;
        textView.setText(entry.title);
        textView.setIncludeFontPadding(false);
        DialogUtils.applyTextStyle(textView);
        Object obj = AppHolder.instance;
        // The typeface is read from the shared AppHolder on every bind rather than kept in the
        // holder.
        textView.setTypeface(Tools.getInstance().font.getTypeFace());
        TextView textView2 = holder.pinyin1;
        textView2.setText(entry.py1);
        // Each reading slot sets its text, then passes a null flag for both its TextView and its
        // Button; slots 2 to 5 repeat this pattern with py2 to py5.
        a_2.z0(textView2, entry.py1 == null);
        Button btnPinyin1 = holder.btnPinyin1;
        a_2.z0(btnPinyin1, entry.py1 == null);
        TextView textView3 = holder.pinyin2;
        textView3.setText(entry.py2);
        a_2.z0(textView3, entry.py2 == null);
        Button btnPinyin2 = holder.btnPinyin2;
        a_2.z0(btnPinyin2, entry.py2 == null);
        TextView textView4 = holder.pinyin3;
        textView4.setText(entry.py3);
        a_2.z0(textView4, entry.py3 == null);
        Button btnPinyin3 = holder.btnPinyin3;
        a_2.z0(btnPinyin3, entry.py3 == null);
        TextView textView5 = holder.pinyin4;
        textView5.setText(entry.py4);
        a_2.z0(textView5, entry.py4 == null);
        Button btnPinyin4 = holder.btnPinyin4;
        a_2.z0(btnPinyin4, entry.py4 == null);
        TextView textView6 = holder.pinyin5;
        textView6.setText(entry.py5);
        a_2.z0(textView6, entry.py5 == null);
        Button btnPinyin5 = holder.btnPinyin5;
        a_2.z0(btnPinyin5, entry.py5 == null);
        TextView lblRadical = holder.radicalLabel;
        a_2.z0(lblRadical, entry.bushou == null);
        String str = entry.bushou;
        // The radical is inserted as the only format argument of a string resource; when bushou is
        // null, only the null flag is set and the label's text stays unchanged.
        if (str != null) {
            Object[] formatArgs = {str};
            Context appContext = TEApplication.appContext;
            String string = AppHelper.getAppContext().getString(2131886305, Arrays.copyOf(formatArgs, 1));
            lblRadical.setText(string);
        }
        TextView lblStroke = holder.strokeLabel;
        a_2.z0(lblStroke, entry.bihua == null);
        String str2 = entry.bihua;
        // The stroke label follows the same rule, using the stroke value and its own format
        // resource.
        if (str2 != null) {
            Object[] formatArgs2 = {str2};
            Context appContext2 = TEApplication.appContext;
            String string2 = AppHelper.getAppContext().getString(2131886306, Arrays.copyOf(formatArgs2, 1));
            lblStroke.setText(string2);
        }
        // Kind numbers match the slots: 0 searches the character's text, and 1 to 5 search the
        // text of pinyin1 to pinyin5.
        textView.setOnClickListener(new PinyinButtonClickListener(this, holder, 0));
        btnPinyin1.setOnClickListener(new PinyinButtonClickListener(this, holder, 1));
        btnPinyin2.setOnClickListener(new PinyinButtonClickListener(this, holder, 2));
        btnPinyin3.setOnClickListener(new PinyinButtonClickListener(this, holder, 3));
        btnPinyin4.setOnClickListener(new PinyinButtonClickListener(this, holder, 4));
        btnPinyin5.setOnClickListener(new PinyinButtonClickListener(this, holder, 5));
        // The buttons go to a_2.z0 a second time, with a flag that is also true when
        // CurveFit.hasTranslation returns false for the reading; for a null reading both passes
        // send true.
        String str3 = entry.py1;
        a_2.z0(btnPinyin1, str3 == null || !CurveFit.hasTranslation(str3));
        String str4 = entry.py2;
        a_2.z0(btnPinyin2, str4 == null || !CurveFit.hasTranslation(str4));
        String str5 = entry.py3;
        a_2.z0(btnPinyin3, str5 == null || !CurveFit.hasTranslation(str5));
        String str6 = entry.py4;
        a_2.z0(btnPinyin4, str6 == null || !CurveFit.hasTranslation(str6));
        String str7 = entry.py5;
        a_2.z0(btnPinyin5, str7 == null || !CurveFit.hasTranslation(str7));
    }

    @Override
    public final BaseViewHolder createViewHolder(View view) {
        return new HanziViewHolder(view);
    }
}
