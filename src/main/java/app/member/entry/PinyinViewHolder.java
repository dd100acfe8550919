/*
 * Looks up a pinyin row's word and pinyin labels, two buttons and a WrapLineView by resource id
 * once, when the holder is built. PinyinFieldClickListener later reads lblWord or lblPinyin from
 * it.
 */
package app.member.entry;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.adapter.ViewHolder;

import com.ou.android.customui.WrapLineView;

public final class PinyinViewHolder extends ViewHolder
{
	public final TextView lblWord;
	public final TextView lblPinyin;
	public final Button btnPinyin1;
	public final Button btnPinyin2;
	public final WrapLineView wrapLineView;

	public PinyinViewHolder(View view)
	{
		super();
		this.lblWord = (TextView) view.findViewById(2131297121);
		this.lblPinyin = (TextView) view
				.findViewById(2131297122);
		this.btnPinyin1 = (Button) view.findViewById(2131296423);
		this.btnPinyin2 = (Button) view.findViewById(2131296424);
		this.wrapLineView = (WrapLineView) view.findViewById(2131297202);
	}
}
