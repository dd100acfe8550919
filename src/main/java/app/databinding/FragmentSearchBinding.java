package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import android.widget.SearchView;

import app.binding.BindingRef;

/** The views of the search tab: the voice input button, the result container and the search field. */
public final class FragmentSearchBinding implements BindingRef {
    public final RelativeLayout rootView;
    public final Button voiceButton;
    public final RelativeLayout entryContainer;
    public final SearchView searchView;

    public FragmentSearchBinding(RelativeLayout rootView, Button voiceButton, RelativeLayout entryContainer,
            SearchView searchView) {
        this.rootView = rootView;
        this.voiceButton = voiceButton;
        this.entryContainer = entryContainer;
        this.searchView = searchView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
