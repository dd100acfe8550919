package study;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ou.wc.managers.plan.Plan;

import groups.PlanGroup;

import java.util.ArrayList;
import java.util.Arrays;

import app.support.util.AppUtils;

import util2.AppGlobals;

/**
 * The study tab: today's review of the current plan, one row per box distance due today, each
 * row its title and subtitle and then the words still to learn today. With no plan, or nothing
 * due today, the list is empty. The plan is the saved one, read again each time the page shows; a
 * row opens its words on the card screen.
 */
public final class StudyFragment extends Fragment {
    /** The plan whose review is shown; null until one is set. */
    public Plan plan;
    public ArrayAdapter<String> adapter;
    /** The words of each row, in row order. */
    public final ArrayList<String> rowTexts = new ArrayList<>();

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = U();
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                AppUtils.Companion.openCards(context, new ArrayList<>(Arrays.asList(rowTexts.get(position).split(" "))), 0, null));
        refresh();
        return listView;
    }

    @Override
    public void M() {
        super.M();
        setPlan(AppGlobals.loadPlan());
    }

    /**
     * Rebuilds the rows from the plan; learned words are left out. Does nothing before the list
     * exists.
     */
    public void refresh() {
        ArrayAdapter<String> rows = adapter;
        if (rows == null) {
            return;
        }
        rows.clear();
        rowTexts.clear();
        Plan current = plan;
        ArrayList groups = current != null ? current.buildGroups(true) : null;
        if (groups != null) {
            for (Object item : groups) {
                PlanGroup group = (PlanGroup) item;
                rows.add(group.title + " " + group.subtitle + "\n" + group.texts);
                rowTexts.add(group.texts);
            }
        }
        rows.notifyDataSetChanged();
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
        refresh();
    }
}
