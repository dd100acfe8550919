/*
 * Shows the lessons of one unit in a RecyclerView with a SectionedAdapter, together with a total
 * word count text. onCreate reads the unit id from the intent and builds the adapter around
 * lessonsState. onStart calls reloadLessons each time the screen becomes visible, and
 * reloadLessons refills lessonsState from the provider and pushes it back into the adapter.
 * getCustomView inflates the layout and stores the binding that onCreate reads, so it must have
 * run before onCreate uses binding. The action bar title is the current unit's name.
 */
package com.ou.wc.root.create.mylessons;

import callbacks.ConsumeCallback;

import app.db.MyUnit;
import app.db.MyLesson;

import app.billing2.BillingTaskHandler;

import app.lessons.ui.MyLessonsAdapter;

import app.ui.base.BaseActivity;

import app.section.SectionedAdapter;

import util.AppUtils;

import app.text.TextUtilsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.F_2;
import com.google.android.material.appbar.AppBarLayout;
import com.ou.wc.R;

import java.util.List;

public final class MyLessonsActivity extends BaseActivity {
    // 构造函数
    public MyLessonsActivity() {
        lessonsState = new F_2();
        adapterListener = new ConsumeCallback(21, this);
    }

    public static final int NO_UNIT_ID = 0;

    public Integer unitId;
    public MyUnit unit;
    public BillingTaskHandler binding;
    public MyLessonsAdapter adapter;
    public final F_2 lessonsState;
    public final ConsumeCallback adapterListener;

    @Override
    public final String getActionBarTitle() {
        // Gives an empty string when the unit is not loaded or has no name, so the title is never
        // null.
        String unitName = unit != null ? unit.unitName : null;
        return unitName != null ? unitName : "";
    }

    public final void reloadLessons() {
        F_2 lessonsState = this.lessonsState;
        lessonsState.p();
        Number unitId = this.unitId;
        if (unitId != null) {
            int id = unitId.intValue();
            // unit is read again on each reload, so getActionBarTitle sees the latest stored unit
            // after a return to this screen.
            unit = AppUtils.getProvider().findUnitById(id);
            List unitLessons = AppUtils.getProvider().lessonsOfUnit(id);
            // When the lesson list is null, no word count text or lessons are passed to
            // lessonsState.
            if (unitLessons != null) {
                // Sums the lengths returned by removeWhitespace, with a null text counting 0. For
                // example, one text giving length 3 plus a null text gives 3, which fills the
                // total_words string passed with the lessons to lessonsState.
                int words = 0;
                for (MyLesson lesson : (List<MyLesson>) unitLessons) {
                    // 文本可能为 null
                    String text = lesson.texts;
                    words += text != null ? TextUtilsKt.removeWhitespace(text).length() : 0;
                }
                String text = this.getString(R.string.total_words, words);
                lessonsState.f(text, unitLessons);
            }
        }

        this.syncMediaSessionTitle();
        MyLessonsAdapter adapter = this.adapter;
        if (adapter != null) {
            ((List) adapter.selectedFilter).clear();
        }

        SectionedAdapter sectionedAdapter = this.adapter;
        if (sectionedAdapter != null) {
            // These adapter steps run only once onCreate has built the adapter; before that they
            // are skipped.
            sectionedAdapter.sections = lessonsState;
        }
        sectionedAdapter = this.adapter;
        if (sectionedAdapter != null) {
            sectionedAdapter.d();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = this.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // getInt yields 0 when KEY_UNIT_ID is absent, so unitId is null only when the intent has
        // no extras at all.
        this.unitId = extras != null ? (Integer) extras.getInt("KEY_UNIT_ID") : null;

        if (unitId != null) {
            int id = unitId.intValue();
            unit = AppUtils.getProvider().findUnitById(id);
        }

        MyLessonsAdapter adapter = new MyLessonsAdapter(this, lessonsState);
        this.adapter = adapter;

        adapter.host = adapterListener;

        // binding is only assigned in getCustomView, which must have run before this line or
        // binding is null here.
        RecyclerView recyclerView = (RecyclerView) binding.holder;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.reloadLessons();
    }

    @Override
    public final View getCustomView() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_my_lessons, null, false);

        int id = R.id.app_bar;
        // id follows the view being checked, so the exception names the first missing one. app_bar
        // and toolbar are presence checks only; holder is kept as the RecyclerView.
        if ((AppBarLayout) d2.b_2.d(view, R.id.app_bar) != null) {
            id = R.id.holder;
            View holderView = d2.b_2.d(view, R.id.holder);

            if (holderView != null) {
                RecyclerView recyclerView = (RecyclerView) holderView;
                id = R.id.toolbar;
                if ((Toolbar) d2.b_2.d(view, R.id.toolbar) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    binding = new BillingTaskHandler(relativeLayout, recyclerView, 22, false);
                    view = relativeLayout;
                    return view;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_lessons;
    }
}
