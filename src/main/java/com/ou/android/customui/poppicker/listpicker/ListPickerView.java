package com.ou.android.customui.poppicker.listpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import app.ui.listener.ListItemClickListener;

import items.IconItem;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items to pick one from, shown in a bubble. The caller fills the list view's adapter;
 * a tap goes through getListItemClickListener(), which hands the item and its position to the pick
 * handler and then marks it selected.
 */
public class ListPickerView<T extends IconItem> extends FrameLayout {

    /** Called with the picked item and its position. */
    public interface SelectionListener {
        void onItemSelected(Object item, int position);
    }

    /** The views of the picker: the list that shows the items. */
    public static final class Binding {
        public final FrameLayout rootView;
        public final ListView listView;

        public Binding(FrameLayout rootView, ListView listView) {
            this.rootView = rootView;
            this.listView = listView;
        }
    }

    public final Binding binding;
    public List<T> items = new ArrayList<>();
    /** The selected item; selection is the same item as it was set by setSelectedItem. */
    public T selectedItem;
    public T selection;
    public Integer itemColor;
    public Function2 pickHandler;
    public final AdapterView.OnItemClickListener listItemClickListener = new ListItemClickListener(4, this);

    public ListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView listView = new ListView(context);
        listView.setDivider(null);
        addView(listView, new FrameLayout.LayoutParams(-1, -1));
        this.binding = new Binding(this, listView);
    }

    public final Binding getBinding() {
        return this.binding;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final void setItems(List<T> items) {
        this.items = items;
    }

    public final void setItemColor(Integer color) {
        this.itemColor = color;
    }

    public final void setSelectedItem(T item) {
        this.selectedItem = item;
        this.selection = item;
    }

    public final void setPickHandler(Function2 handler) {
        this.pickHandler = handler;
    }

    /** The pick handler as a function of (item, position); null when none is set. */
    public final Function2 getOnItemSelected() {
        return this.pickHandler;
    }

    /** The pick handler as a listener; null when none is set. */
    public final SelectionListener getSelectionListener() {
        final Function2 handler = this.pickHandler;
        if (handler == null) {
            return null;
        }
        return (item, position) -> handler.invoke(item, position);
    }

    public final AdapterView.OnItemClickListener getListItemClickListener() {
        return this.listItemClickListener;
    }
}
