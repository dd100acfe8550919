/*
 * Shows the lessons of one unit in a list for the user to pick from. onCreateView reads the unit
 * id from the fragment's argument bundle. onViewCreated then loads that unit's lessons from the
 * app provider into the lessons field, attaches a SelectListAdapter over it, and wires the OK
 * button and row taps to listeners built with this fragment. createBinding inflates
 * fragment_select_lessons and checks each required child before building the binding.
 */
package com.ou.wc.root.create.createcards.select.sub;

import app.cards2.ClickListenerAdapter;

import app.ui.listener.ListItemClickListener;
import selection.SelectListAdapter;

import databinding.SelectLessonsBinding;

import util.AppUtils;

import fragments.BaseBindingFragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ou.wc.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectMyLessonsFragment extends BaseBindingFragment<SelectLessonsBinding> {
    // 构造函数
    public SelectMyLessonsFragment() {
        lessons = new ArrayList<>();
        itemClickListener = new ListItemClickListener(0, this);
    }

    public Integer unitId;

    public final ArrayList lessons;
    public final ListItemClickListener itemClickListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        BaseBundle arguments = this.g;

        // A missing bundle, a missing key or a non-Integer value all leave unitId null, and
        // onViewCreated then shows an empty list.
        Object unitIdArgument = arguments != null ? arguments.get("KEY_UNIT_ID") : null;
        unitId = unitIdArgument instanceof Integer ? (Integer) unitIdArgument : null;
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        SelectLessonsBinding binding = (SelectLessonsBinding) this.binding;
        ClickListenerAdapter listener = new ClickListenerAdapter(2, this);
        binding.button.setOnClickListener(listener);

        // The list is cleared first because the field outlives the view; without this, a recreated
        // view would append a second copy of the lessons.
        lessons.clear();
        Number unitId = this.unitId;
        if (unitId != null) {
            int id = unitId.intValue();
            List unitLessons = AppUtils.getProvider().lessonsOfUnit(id);
            // A null result from the provider leaves the list empty instead of failing in addAll.
            if (unitLessons != null) {
                this.lessons.addAll((Collection) unitLessons);
            }
        }

        Context context = this.V();
        SelectListAdapter adapter = new SelectListAdapter(context, R.layout.fragment_select_lessons_item, lessons ,0);
        ((SelectLessonsBinding) this.binding).listView.setAdapter(adapter);
        ((SelectLessonsBinding) this.binding).listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * True while the list is in multiple selection (the button's mode, see SelectionHelper): a
     * tap then checks a row instead of picking it.
     */
    public final boolean isSelectionLocked() {
        // Returns false while binding is null, so it can be asked before the view exists.
        return this.binding != null
                && ((SelectLessonsBinding) this.binding).listView.getChoiceMode() == ListView.CHOICE_MODE_MULTIPLE_MODAL;
    }

    /** A lesson was picked and handed on: the picker screen closes. */
    public final void finishSelection() {
        U().finish();
    }

    @Override
    public final m0.a_2 createBinding() {
        View view = this.l().inflate(R.layout.fragment_select_lessons, (ViewGroup) null, false);
        // id always names the view being checked, so the exception reports the first one missing.
        // layout_title, toolbar and text_title are only checked for presence and are not kept in
        // the binding.
        int id = R.id.button_ok;
        View buttonView = (View) d2.b_2.d(view, R.id.button_ok);
        if (buttonView != null) {
            Button button = (Button) buttonView;
            id = R.id.layout_title;
            if ((RelativeLayout) d2.b_2.d(view, R.id.layout_title) != null) {
                id = R.id.listView;
                ListView listView = (ListView) d2.b_2.d(view, R.id.listView);
                if (listView != null) {
                    id = R.id.toolbar;
                    if ((RelativeLayout) d2.b_2.d(view, R.id.toolbar) != null) {
                        id = R.id.text_title;
                        if ((TextView) d2.b_2.d(view, R.id.text_title) != null) {
                            return new SelectLessonsBinding((LinearLayout) view, button, listView);
                        }
                    }
                }
            }
        }

        // Reached when any required child is absent; for example, a layout without listView throws
        // with the resource name of listView.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
