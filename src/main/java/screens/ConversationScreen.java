package screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingRef;

/** The views of the word list of one part of a book: its root and the list of words. */
public final class ConversationScreen implements BindingRef {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public ConversationScreen(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View l() {
        return rootView;
    }
}
