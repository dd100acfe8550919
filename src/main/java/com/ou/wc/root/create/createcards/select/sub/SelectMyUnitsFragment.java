/*
 * Lists units from the app provider for the user to pick one. onViewCreated fills the units field
 * from listUnitsWithLessons, attaches a SelectListAdapter over it, and sets a row-tap listener and
 * a button listener, each created with this fragment. refreshUnits repeats the load for an
 * existing view. createBinding inflates fragment_select_units and checks each required child
 * before building the binding.
 */
package com.ou.wc.root.create.createcards.select.sub;

import app.cards2.ClickListenerAdapter;

import app.ui.listener.ListItemClickListener;
import selection.SelectListAdapter;

import databinding.SelectUnitsBinding;

import util.AppUtils;

import fragments.BaseBindingFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;

import java.util.ArrayList;
import java.util.Collection;

public final class SelectMyUnitsFragment extends BaseBindingFragment<SelectUnitsBinding> {
    // 构造函数
    public SelectMyUnitsFragment() {
        units = new ArrayList<>();
        itemClickListener = new ListItemClickListener(1, this);
    }

    public final ArrayList<app.db.MyUnit> units;
    public final ListItemClickListener itemClickListener;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SelectUnitsBinding binding = (SelectUnitsBinding) this.binding;

        ClickListenerAdapter listener = new ClickListenerAdapter(3, this);
        binding.button.setOnClickListener(listener);

        // The list is cleared before filling because the field survives view recreation; without
        // this, each new view would append the units again.
        units.clear();

        units.addAll((Collection) AppUtils.getProvider().listUnitsWithLessons());
        Context context = this.V();
        SelectListAdapter adapter = new SelectListAdapter(context, R.layout.fragment_select_units_item, units ,1);
        ((SelectUnitsBinding) this.binding).listView.setAdapter(adapter);
        ((SelectUnitsBinding) this.binding).listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * The button's action: the units are read again from the provider and the list redrawn. Does
     * nothing while the view is not built.
     */
    public final void refreshUnits() {
        if (this.binding == null) {
            return;
        }
        // Same clear-then-fill as onViewCreated, so repeated refreshes do not duplicate rows.
        units.clear();
        units.addAll((Collection) AppUtils.getProvider().listUnitsWithLessons());
        android.widget.ListAdapter adapter = ((SelectUnitsBinding) this.binding).listView.getAdapter();
        // Only a BaseAdapter is told its data changed; with any other adapter the list contents
        // change without a notify call.
        if (adapter instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    @Override
    public final m0.a_2 createBinding() {
        View view = this.l().inflate(R.layout.fragment_select_units, null, false);
        // id follows the view being checked, so the exception names the first missing one.
        // layout_title, toolbar and text_title are presence checks only.
        int id = R.id.button_done;
        View buttonView = d2.b_2.d(view, R.id.button_done);

        if (buttonView != null) {
            Button button = (Button) buttonView;
            id = R.id.layout_title;
            if ((RelativeLayout) d2.b_2.d(view, id) != null) {
                id = R.id.listView;
                ListView listView = (ListView) d2.b_2.d(view, id);

                if (listView != null) {
                    id = R.id.toolbar;
                    if ((RelativeLayout) d2.b_2.d(view, id) != null) {
                        id = R.id.text_title;
                        if ((TextView) d2.b_2.d(view, id) != null) {
                            return new SelectUnitsBinding((LinearLayout) view, button, listView);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
