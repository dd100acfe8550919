/*
 * Fills one entry row from an EntryModel: the word, styled through ViewHelper.applyCardStyle and
 * set in the font from the shared settings, up to five pinyin labels with their buttons, and
 * radical and stroke lines. Each optional field's views go to b_2.O with a flag that is true when
 * the field is null. Every word and pinyin view gets an EntryFieldClickListener whose kind (0 for
 * the word, 1 to 5 for the pinyin slots) picks the label whose text it passes on. The buttons then
 * get a second b_2.O call whose flag is also true when AudioUtils.isChineseCached returns false.
 */
package app.member.entry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.media.AudioUtils;
import app.theme.ViewHelper;
import app.ui.adapter.ViewHolder;
import app.util3.CommonUtils;
import app.util3.PlanStore;

import androidx.activity.result.b_2;

import com.ou.wc.app.ate.TEApplication;

import app.model.EntryModel;

import prefs.AppSettings;

import java.util.Arrays;
import java.util.List;

public final class EntryAdapter extends OneEntryBase
{
	public EntryAdapter(int layoutResourceId, Context context, List items)
	{
		super(layoutResourceId, context, items);
	}

	@Override
	public final ViewHolder onCreateHolder(View view)
	{
		return new EntryViewHolder(view);
	}

	@Override
	public final void onBindHolder(ViewHolder holder, int position, View view, ViewGroup parent)
	{
		boolean hidePinyin5 = true;
		EntryViewHolder entryHolder = (EntryViewHolder) holder;
		EntryModel data = (EntryModel) getDatas().get(position);
		TextView entryWord = entryHolder.lblWord;
		entryWord.setText(data.word);
		entryWord.setIncludeFontPadding(false);
		ViewHelper.applyCardStyle(entryWord);

		Object settingsHolder = AppSettings.instanceHolder;
		AppSettings appSettingsInstance = PlanStore.getSettings();
		// The font is read from the shared settings at bind time, so a font change shows on rows
		// only as they are bound again.
		entryWord.setTypeface(appSettingsInstance.font.getTypeFace());
		TextView textView_1 = entryHolder.lblPinyin1;
		textView_1.setText(data.pinyin1);
		b_2.O(textView_1, data.pinyin1 == null);
		Button button_1 = entryHolder.btnPinyin1;
		b_2.O((View) button_1, data.pinyin1 == null);
		TextView textView_2 = entryHolder.lblPinyin2;
		textView_2.setText(data.pinyin2);
		b_2.O(textView_2, data.pinyin2 == null);
		Button button_2 = entryHolder.btnPinyin2;
		b_2.O((View) button_2, data.pinyin2 == null);
		TextView textView_3 = entryHolder.lblPinyin3;
		textView_3.setText(data.pinyin3);
		b_2.O(textView_3, data.pinyin3 == null);
		Button button_3 = entryHolder.btnPinyin3;
		b_2.O((View) button_3, data.pinyin3 == null);
		TextView textView_4 = entryHolder.lblPinyin4;
		textView_4.setText(data.pinyin4);
		b_2.O(textView_4, data.pinyin4 == null);
		Button button_4 = entryHolder.btnPinyin4;
		b_2.O((View) button_4, data.pinyin4 == null);
		TextView textView_5 = entryHolder.lblPinyin5;
		textView_5.setText(data.pinyin5);
		b_2.O(textView_5, data.pinyin5 == null);
		Button button_5 = entryHolder.btnPinyin5;
		b_2.O((View) button_5, data.pinyin5 == null);
		TextView lblRadical = entryHolder.lblRadical;
		b_2.O((View) lblRadical, data.radical == null);
		String radicalValue = data.radical;
		if (radicalValue != null)
		{
			// The radical is the only format argument, and the string resource's format decides
			// where it appears in the text.
			Object[] fmtArgs = new Object[] {radicalValue};
			Context context = TEApplication.appContext;
			String formatted = CommonUtils.getAppContext()
					.getString(2131886305, Arrays.copyOf(fmtArgs, 1));
			lblRadical.setText(formatted);
		}

		TextView textView_7 = entryHolder.lblStroke;
		b_2.O((View) textView_7, data.stroke == null);
		String stroke = data.stroke;
		if (stroke != null)
		{
			Object[] fmtArgs = new Object[] {stroke};
			Context context = TEApplication.appContext;
			String formatted = CommonUtils.getAppContext()
					.getString(2131886306, Arrays.copyOf(fmtArgs, 1));
			textView_7.setText(formatted);
		}

		// The listeners are created on each bind and read the label text on click, so a click sees
		// whatever the label shows at that moment.
		entryWord
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 0));
		entryHolder.btnPinyin1
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 1));
		entryHolder.btnPinyin2
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 2));
		entryHolder.btnPinyin3
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 3));
		entryHolder.btnPinyin4
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 4));
		entryHolder.btnPinyin5
				.setOnClickListener(new EntryFieldClickListener(this,
						entryHolder, 5));

		// This second pass comes after the null-only calls above, so for each button the last flag
		// is true when the pinyin is null or its audio is not cached. For example, a pinyin3 that
		// is set but not cached gives false for its label and true here.
		Button button = entryHolder.btnPinyin1;
		b_2.O((View) button, data.pinyin1 == null
				|| !AudioUtils.isChineseCached(data.pinyin1));
		Button button_1st = entryHolder.btnPinyin2;
		b_2.O((View) button_1st, data.pinyin2 == null
				|| !AudioUtils.isChineseCached(data.pinyin2));
		Button button_2nd = entryHolder.btnPinyin3;
		b_2.O((View) button_2nd, data.pinyin3 == null
				|| !AudioUtils.isChineseCached(data.pinyin3));
		Button button_3rd = entryHolder.btnPinyin4;
		b_2.O((View) button_3rd, data.pinyin4 == null
				|| !AudioUtils.isChineseCached(data.pinyin4));
		Button btnPinyin5 = entryHolder.btnPinyin5;
		// This is the same rule as for the four buttons above, written out: the flag drops to
		// false only for a pinyin5 that is set and cached.
		if (data.pinyin5 != null && AudioUtils.isChineseCached(data.pinyin5))
		{
			hidePinyin5 = false;
		}
		b_2.O((View) btnPinyin5, hidePinyin5);
	}
}
