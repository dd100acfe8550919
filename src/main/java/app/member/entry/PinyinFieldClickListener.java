/*
 * Forwards the text of a pinyin row's word or pinyin label to the out adapter's listener through
 * showEntry, and skips the call when the out adapter or its listener is missing.
 */
package app.member.entry;

import android.view.View;
import android.widget.TextView;

public final class PinyinFieldClickListener implements View.OnClickListener
{
	// 0 for the word, otherwise the pinyin field
	public final int kind;
	public final EntryRowAdapter owner;
	public final PinyinViewHolder holder;

	public PinyinFieldClickListener(EntryRowAdapter owner, PinyinViewHolder holder, int kind)
	{
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view)
	{
		TextView field;
		switch (kind)
		{
			case 0:
				field = holder.lblWord;
				break;
			// Every kind other than 0, not only 1, reads lblPinyin.
			default:
				field = holder.lblPinyin;
				break;
		}
		EntryAdapter2 adapter = owner.getOutAdapter();
		if (adapter != null)
		{
			TagListener listener = adapter.listener;
			if (listener != null)
			{
				listener.showEntry(field.getText().toString());
			}
		}
	}
}
