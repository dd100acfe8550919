/*
 * Holds a row's WrapLineView, found by resource id when the holder is created, for WrapLineAdapter
 * to fill on each bind.
 */
package app.member.entry;

import android.view.View;

import app.ui.adapter.ViewHolder;

import com.ou.android.customui.WrapLineView;

public final class WrapLineHolder extends ViewHolder
{
	public final WrapLineView wrapLineView;

	public WrapLineHolder(View view)
	{
		super();
		this.wrapLineView = (WrapLineView) view
				.findViewById(2131297201);
	}
}
