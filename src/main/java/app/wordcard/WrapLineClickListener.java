/*
 * Cycles the shared display mode for stroke grids on each tap. It finds the current mode in
 * NumberOrganicOptions.listAll and takes the next one, wrapping around at the end. It stores and
 * saves that mode on the AppHolder from Tools.getInstance only when it differs from the current
 * one. Then it asks BihuaAdapter to rebuild the grid for its word.
 */
package app.wordcard;

import android.view.View;

import app.settings.AppHolder;
import app.style.NumberOrganicMode;
import app.style.NumberOrganicOptions;

import com.ou.android.customui.WrapLineView;
import com.ou.android.network.Tools;

import java.util.List;

public final class WrapLineClickListener implements View.OnClickListener {
    public final WrapLineView wrapLine;
    public final BihuaAdapter adapter;
    public final WrapLineView view;
    public final String word;

    public WrapLineClickListener(WrapLineView wrapLineView, BihuaAdapter bihuaAdapter, String str, WrapLineView wrapLineView2) {
        this.wrapLine = wrapLineView;
        this.adapter = bihuaAdapter;
        this.word = str;
        this.view = wrapLineView2;
    }

    // Switches to the next display mode, then redraws the strokes.
    @Override
    public final void onClick(View view) {
        android.support.v4.media.session.a_2.X(this.wrapLine);
        Object obj = AppHolder.instance;
        AppHolder appHolder = Tools.getInstance();
        List listAll = NumberOrganicOptions.listAll();
        NumberOrganicMode numberOrganicMode = Tools.getInstance().mode;
        int indexOf = listAll.indexOf(numberOrganicMode);
        // With three modes and the current one at index 2, i becomes 3 and wraps to 0; a mode not
        // in the list gives index -1, so index 0 is chosen.
        int i = indexOf + 1;
        if (i >= NumberOrganicOptions.listAll().size()) {
            i = 0;
        }
        NumberOrganicMode numberOrganicMode2 = (NumberOrganicMode) NumberOrganicOptions.listAll().get(i);
        // When the list holds one mode, the next mode equals the current one and no save takes
        // place.
        if (appHolder.mode != numberOrganicMode2) {
            appHolder.mode = numberOrganicMode2;
            appHolder.save();
        }
        this.adapter.setupWrapLine(this.word, this.view);
    }
}
