/*
 * Fills each row's WrapLineView with the views that E_2.p returns for the row's word. Binding and
 * later clicks both go through setupWrapLines, whose CycleTypeClickListener changes the display
 * scheme and then calls back in with the same text.
 */
package app.member.entry;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import app.ui.adapter.ViewHolder;

import com.android.billingclient.api.E_2;
import com.ou.android.customui.WrapLineView;

import app.model.EntryModel;

import java.util.ArrayList;
import java.util.List;

import app.task.DeferredRunnable;

public final class WrapLineAdapter extends OneEntryBase
{
	public WrapLineAdapter(int layoutResourceId, Context context, List items)
	{
		super(layoutResourceId, context, items);
	}

	@Override
	public final ViewHolder onCreateHolder(View view)
	{
		return new WrapLineHolder(view);
	}

	@Override
	public final void onBindHolder(ViewHolder holder, int position, View view, ViewGroup parent)
	{
		WrapLineHolder wrapLineHolder = (WrapLineHolder) holder;
		String selectedWord = ((EntryModel) getDatas().get(position)).word;
		WrapLineView wrapLineView = (WrapLineView) wrapLineHolder.wrapLineView;
		setupWrapLines(selectedWord, wrapLineView);
	}

	public final void setupWrapLines(String text, WrapLineView wrapView)
	{
		ArrayList views = E_2.p(text, new Size(40, 40), false, 252);

		// A null result leaves the view as it was, including any listener set by an earlier call.
		if (views != null)
		{
			wrapView.setItemViews((View[]) views.toArray(new View[0]));
			wrapView.post(new DeferredRunnable(14, wrapView));
			// The same view is passed twice: once to have its cache cleared and once to be
			// rebuilt.
			wrapView.setOnClickListener(new CycleTypeClickListener(wrapView,
					this, text, wrapView));
		}
	}
}
