/*
 * Resolves every view of an entry row once, by resource id, when the holder is built. EntryAdapter
 * fills these fields on each bind, and EntryFieldClickListener reads the labels back on click.
 */
package app.member.entry;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;

public final class EntryViewHolder extends ViewHolder
{
	public final TextView lblWord;
	/**
	 * Labels and buttons pair by number: pinyin slot n uses lblPinyinN and btnPinyinN, and click
	 * kind n reads lblPinyinN.
	 */
	public final TextView lblPinyin1;
	public final TextView lblPinyin2;
	public final TextView lblPinyin3;
	public final TextView lblPinyin4;
	public final TextView lblPinyin5;
	public final TextView lblRadical;
	public final TextView lblStroke;
	public final Button btnPinyin1;
	public final Button btnPinyin2;
	public final Button btnPinyin3;
	public final Button btnPinyin4;
	public final Button btnPinyin5;

	public EntryViewHolder(View view)
	{
		super();
		// Each cast throws ClassCastException if the view at that id is not of the expected type,
		// and an id missing from the layout leaves the field null.
		this.lblWord = (TextView) view.findViewById(2131297145);
		this.lblPinyin1 = (TextView) view
				.findViewById(2131297121);
		this.lblPinyin2 = (TextView) view
				.findViewById(2131297122);
		this.lblPinyin3 = (TextView) view
				.findViewById(2131297123);
		this.lblPinyin4 = (TextView) view
				.findViewById(2131297124);
		this.lblPinyin5 = (TextView) view
				.findViewById(2131297125);
		this.lblRadical = (TextView) view
				.findViewById(2131297135);
		this.lblStroke = (TextView) view.findViewById(2131297137);
		this.btnPinyin1 = (Button) view.findViewById(2131296423);
		this.btnPinyin2 = (Button) view.findViewById(2131296424);
		this.btnPinyin3 = (Button) view.findViewById(2131296425);
		this.btnPinyin4 = (Button) view.findViewById(2131296426);
		this.btnPinyin5 = (Button) view.findViewById(2131296427);
		Button btnRadical = (Button) view.findViewById(2131296419);
	}
}
