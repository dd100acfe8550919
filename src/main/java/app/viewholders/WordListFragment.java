/*
 * Shows the words of one part of the current book as a sectioned RecyclerView list. onViewCreated
 * reads the part id from the arguments and looks up the matching IdentifiedGroup in the book held
 * by ConfigHolder. It then builds a MyLessonsAdapter over the shared dataList, calls p() on that
 * list and hands two LoadTasks to a_2.D to fill it and refresh the adapter. createViewBinding
 * inflates the layout and requires its RecyclerView. O sets F and refreshes the adapter.
 */
package app.viewholders;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.f;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;

import app.lessons.ui.MyLessonsAdapter;
import app.model3.ConfigHolder;
import app.model3.IdentifiedGroup;
import app.ui.base.Tracker;
import app.view.util.CurveFit;

import app.binding.BindingRef;

import com.android.billingclient.api.F_2;
import com.android.billingclient.api.G_2;

import dictionary.Book;

import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import screens.ConversationScreen;

import java.util.ArrayList;

/**
 * Shows the words of one part of the current book in sections.
 */
public final class WordListFragment extends Tracker<ConversationScreen> {

    /**
     * Stays null when no part key matches the requested id; LoadTask kind 0 then adds nothing.
     */
    public IdentifiedGroup currentPart;
    public MyLessonsAdapter adapter;

    /**
     * A single list instance is shared by the adapter and both LoadTasks, so filling it in place
     * is what the adapter later shows.
     */
    public final F_2 dataList = new F_2();

    public final androidx.recyclerview.widget.c_2 scrollListener = new androidx.recyclerview.widget.c_2(4, this);


    private static final String KEY_PART_ID = "KEY_PART_ID";

    @Override
    public final void O() {
        F = true;
        d0_2 adapter = this.adapter;
        if (adapter != null) {
            adapter.d();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {


        IdentifiedGroup part = null;
        Integer partId = null;

        Bundle bundle = this.g;
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so the lookup then searches for a
            // part whose key is 0; with no arguments at all partId stays null.
            partId = bundle.getInt(KEY_PART_ID);
        }

        // Pick the first part of the current book whose key matches the requested id.
        Book book = ((ConfigHolder) ((kotlin.Lazy) ConfigHolder.defaultValue).getValue()).settings;
        if (book != null) {
            ArrayList list = G_2.t(book);
            if (list != null) {
                for (Object item : list) {
                    if (Intrinsics.areEqual(((IdentifiedGroup) item).key, partId)) {
                        part = (IdentifiedGroup) item;
                        break;
                    }
                }
            }
        }

        // Assigned before the adapter is built and the load tasks are queued, since LoadTask kind
        // 0 reads it.
        this.currentPart = part;

        f activity = this.U();
        MyLessonsAdapter adapter = new MyLessonsAdapter(activity, 2131492946, 2131492945, dataList, 2);
        this.adapter = adapter;
        // The adapter keeps the fragment's listener object as host, and its filter is the same
        // book used for the part lookup.
        adapter.host = scrollListener;
        adapter.selectedFilter = ((ConfigHolder) ((kotlin.Lazy) ConfigHolder.defaultValue).getValue()).settings;

        ConversationScreen binding = (ConversationScreen) this.viewBinding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);

        this.dataList.p();

        // Both tasks capture this fragment and read currentPart, dataList and adapter when they
        // run.
        android.support.v4.media.session.a_2.D(new LoadTask(this, 0), new LoadTask(this, 1));

    }

    @Override
    public final BindingRef createViewBinding() {
        // Inflates without a parent and without attaching; the returned root becomes the binding's
        // LinearLayout.
        View view = this.l().inflate(2131492944, null, false);

        int id = 2131296904;

        RecyclerView list = (RecyclerView) CurveFit.findViewByIdDeep(view, id);
        // A layout lacking this RecyclerView id fails immediately with a NullPointerException
        // naming the resource, rather than failing later in onViewCreated.
        if (list == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ConversationScreen((LinearLayout) view, list);
        }
    }
}
