/*
 * Shows one dictionary Entry as a list inside a frame. The constructor inflates the layout, checks
 * that its required views exist and stores the binding. showEntry then sets an EntryAdapter over
 * the entry with the shared click listener, and passes the entry's five py fields to
 * ResourceLoader.load. The two-argument constructor delegates with a default style of 0.
 */
package com.ou.wc.root.main.sub.search.oneentry;

import dictionary.Entry;

import bindings.EntryListBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.c_2;

import assets.ResourceLoader;

import app.view.util.b_2;

import i6.i_2;

import wordcard.EntryAdapter;
import wordcard.EntryListener;

public class OneEntryView extends FrameLayout {
    public final ResourceLoader styleHolder;
    public final c_2 clickListener;
    public EntryListener listener;
    /** The look-up that TagListener.showEntry drives (second copy's entry page); unset here. */
    public app.search.EntryPresenter helper;
    public EntryListBinding binding;

    public OneEntryView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.styleHolder = ResourceLoader.instance;
        this.clickListener = new c_2(26, this);
        i_2.g(context, "context");
        // Inflated without attaching to this view and then added explicitly, so the root becomes
        // this frame's only child.
        View root = LayoutInflater.from(this.getContext()).inflate(2131493064, this, false);
        this.addView(root);
        // viewId tracks the view being checked, so the exception names the first one missing.
        int viewId = 2131296582;
        if ((RelativeLayout) b_2.d(root, 2131296582) != null) {
            viewId = 2131296708;
            ListView listView = (ListView) b_2.d(root, 2131296708);
            if (listView != null) {
                this.setBinding(new EntryListBinding((RelativeLayout) root, listView));
                return;
            }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void showEntry(Entry e) {
        // A null entry leaves the current adapter and list as they are.
        if (e != null) {
            ListView list = this.getBinding().listView;
            Context context = this.getContext();
            i_2.f(context, "getContext(...)");
            list.setAdapter(new EntryAdapter(context, e, this.clickListener));
            ResourceLoader loader = ResourceLoader.instance;
            // py1 to py5 are each passed to the static load in turn; loader itself is only used
            // for getClass.
            String key = e.py1;
            loader.getClass();
            ResourceLoader.load(key);
            ResourceLoader.load(e.py2);
            ResourceLoader.load(e.py3);
            ResourceLoader.load(e.py4);
            ResourceLoader.load(e.py5);
        }
    }

    /**
     * Throws rather than returning null when the binding has not been set yet.
     */
    public final EntryListBinding getBinding() {
        EntryListBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            i_2.m("binding");
            throw null;
        }
    }

    public final EntryListener getListener() {
        return this.listener;
    }

    public final void setBinding(EntryListBinding binding) {
        i_2.g(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setListener(EntryListener listener) {
        this.listener = listener;
    }

    public OneEntryView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
}
