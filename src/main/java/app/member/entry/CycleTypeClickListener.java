/*
 * Moves the display scheme in the settings from PlanStore one step on each click, then rebuilds
 * the stored text's views through WrapLineAdapter.setupWrapLines.
 */
package app.member.entry;

import android.view.View;

import app.util3.CommonUtils;
import app.util3.PlanStore;

import com.ou.android.customui.WrapLineView;

import prefs.AppSettings;

import scheme.DisplayScheme;
import scheme.SchemeList;

public final class CycleTypeClickListener implements View.OnClickListener
{
	public final String text;
	public final WrapLineView wrapLineView;
	public final WrapLineAdapter adapter;
	public final WrapLineView wrapView;

	public CycleTypeClickListener(WrapLineView wrapLineView, WrapLineAdapter adapter, String text, WrapLineView wrapView)
	{
		this.wrapLineView = wrapLineView;
		this.adapter = adapter;
		this.text = text;
		this.wrapView = wrapView;
	}

	@Override
	public final void onClick(View view)
	{
		CommonUtils.clearViewCache(wrapLineView);

		Object settingsHolder = AppSettings.instanceHolder;
		AppSettings settings = PlanStore.getSettings();
		DisplayScheme.Companion.getClass();
		// A scheme that is missing from the list gives indexOf -1, so this becomes 0 and the first
		// scheme is chosen.
		int currentIndex = SchemeList.all().indexOf(PlanStore.getSettings().displayType) + 1;
		// With three schemes and the current one at index 2, currentIndex is 3, which reaches the
		// size and wraps to 0. The list must not be empty, or get(0) throws.
		int nextIndex = currentIndex >= SchemeList.all().size() ? 0 : currentIndex;

		DisplayScheme nextScheme = (DisplayScheme) SchemeList.all().get(nextIndex);
		settings.getClass();
		// Switch to the next scheme, wrapping around after the last one
		if (settings.displayType != nextScheme)
		{
			settings.displayType = nextScheme;
			settings.notifyChanged();
		}

		// This runs even when the scheme did not change, so each click rebuilds the views.
		adapter.setupWrapLines(text, wrapView);
	}
}
