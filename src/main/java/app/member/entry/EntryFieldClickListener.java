/*
 * Hands the current text of one entry-row label to the out adapter's listener via showEntry, and
 * does nothing when the out adapter or its listener is null.
 */
package app.member.entry;

import android.view.View;
import android.widget.TextView;

public final class EntryFieldClickListener implements View.OnClickListener
{
	// 0 for the word, 1 to 5 for the pinyin fields
	public final int kind;
	public final EntryAdapter owner;
	public final EntryViewHolder holder;

	public EntryFieldClickListener(EntryAdapter owner, EntryViewHolder holder, int kind)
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
			case 1:
				field = holder.lblPinyin1;
				break;
			case 2:
				field = holder.lblPinyin2;
				break;
			case 3:
				field = holder.lblPinyin3;
				break;
			case 4:
				field = holder.lblPinyin4;
				break;
			// Any kind outside 0 to 4, such as 5 or an unexpected 9, selects the fifth pinyin
			// label.
			default:
				field = holder.lblPinyin5;
				break;
		}
		EntryAdapter2 adapter = owner.getOutAdapter();
		if (adapter != null)
		{
			TagListener listener = adapter.listener;
			if (listener != null)
			{
				// The text is read from the TextView at click time, not from the model.
				listener.showEntry(field.getText().toString());
			}
		}
	}
}
