/*
 * Lists the text of every row in the wcRecord table in one titled section of a swipeable list, and
 * lets the user remove a single record or open a one-entry action picker from the menu. onStart
 * calls reloadRecords, which queries the table, rebuilds recordTexts, refills dataList with one
 * section and hands it to the adapter. recordTexts, dataList and adapter are shared by
 * reloadRecords and deleteRecord, and both keep them in step with the table. getCustomView assigns
 * binding, which onCreate and reloadRecords later read.
 */
package com.ou.wc.root.setting.record;

import databinding.ActivityFavoritesBinding;
import databinding.ToolbarBinding;

import collections.IterableSizes;
import collections.MutableLists;
import collections.NoItems;

import app.data.DataUtils;
import app.records.RecordsAction;
import app.records.RecordsListener;
import app.recording.MyDataDatabase;
import app.recording.RecordRowMapper;
import app.recording.SoundText;
import app.section.SectionedAdapter;
import app.sheet.ActionItem;
import app.ui.base.BaseActivity;
import util.AppUtils;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.FavoritesAdapter;

import com.android.billingclient.api.F_2;
import com.android.billingclient.api.G_2;
import com.ou.android.network.AppHelper;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.AdapterListener;

public final class RecordsActivity extends BaseActivity {

    /**
     * Holds only non-null record texts in query order; cleared at the start of each reload and
     * shortened by deleteRecord.
     */
    public final ArrayList recordTexts = new ArrayList<>();
    public final F_2 dataList = new F_2();
    public FavoritesAdapter adapter;
    public ActivityFavoritesBinding binding;
    public MenuItem deleteMenuItem;

    /**
     * Three distinct listener instances, each holding this activity; onCreate wires them to the
     * list's swipe menu, menu click and item click hooks.
     */
    public final RecordsListener swipeMenuCreator = new RecordsListener(this);
    public final RecordsListener menuClickListener = new RecordsListener(this);
    public final RecordsListener itemClickListener = new RecordsListener(this);
    public final AdapterListener onEmptyListener = new AdapterListener(8, this);

    @Override
    public final String getActionBarTitle() {
        String memo = getString(2131886498);
        return memo;
    }

    public final void reloadRecords() {
        ArrayList newRecordTexts = recordTexts;
        newRecordTexts.clear();
        MyDataDatabase database = DataUtils.getPrimaryInstance();
        RecordRowMapper rowMapper = new RecordRowMapper(database, 1);
        // Reads every row with no selection arguments; the row mapper turns each row into a
        // SoundText.
        ArrayList records = AppHelper.Companion.queryList(database, "SELECT * FROM wcRecord", new String[0], rowMapper);
        if (records != null) {
            ArrayList recordTextsOutput = new ArrayList(IterableSizes.sizeOrDefault(records));
            Iterator memosIterator = ((ArrayList<SoundText>) records).iterator();
            while (memosIterator.hasNext()) {
                SoundText record = (SoundText) memosIterator.next();
                // Rows with null text are skipped, so the list can hold fewer entries than the
                // query returned.
                String recordText = record.text;
                recordTextsOutput.add(recordText != null ? newRecordTexts.add(recordText) : null);
            }
        }
        F_2 sectionData = RecordsActivity.this.dataList;
        sectionData.p();
        // The title is formatted with the collected count; with five records the format argument
        // is 5.
        String section0Title = getString(2131886207, recordTexts.size());
        sectionData.f(section0Title, recordTexts);
        SectionedAdapter adapter = RecordsActivity.this.adapter;
        if (adapter != null) {
            adapter.sections = sectionData;
        }
        RecyclerView.Adapter adapter3 = RecordsActivity.this.adapter;
        if (adapter3 != null) {
            adapter3.notifyDataSetChanged();
        }
        // The hint appears only when two or more records are listed.
        if (recordTexts.size() > 1) {
            AppUtils.showHintOnce("RecordDeleteTip1", RecordsActivity.this.binding.recyclerView);
        }
        MenuItem deleteMenuItem = RecordsActivity.this.deleteMenuItem;
        if (deleteMenuItem != null) {
            // Uses the row count from the query, not recordTexts, so rows with null text still
            // keep the delete item visible.
            deleteMenuItem.setVisible((records != null ? records.size() : 0) > 0);
        }
    }

    public final void deleteRecord(final int position) {
        String itemText;
        if (adapter != null) {
            // Looks up the text shown at the flat list position through the adapter.
            itemText = (String) adapter.getItem(position);

        } else {
            itemText = null;
        }
        if (itemText != null) {
            MyDataDatabase database = DataUtils.getPrimaryInstance();

            String memoTextKey = G_2.q(itemText);
            if (memoTextKey != null) {
                // Matches rows whose text, after dropping its first two characters, equals the
                // key; a stored "xyNote" gives SUBSTR(text, 3, 4) = "Note". No statement runs when
                // the key is null.
                AppHelper.Companion.executeUpdate(database, "DELETE FROM wcRecord\nWHERE SUBSTR(text, 2 + 1, LENGTH(text) - 2) = ?", new Object[]{memoTextKey});
            }
        }
        // The list entry is removed whether or not a row was deleted; with no adapter, index 0 is
        // used.
        Integer itemPositionInSection = adapter != null ? adapter.getPositionInSection(position) : null;
        int itemIndex = itemPositionInSection != null ? itemPositionInSection : 0;
        recordTexts.remove(itemIndex);
        dataList.q(itemIndex);
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(position, 1);
        }
        android.support.v4.media.session.a_2.E(0.7f, new RecordsAction(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter reads dataList directly, so edits made by reloadRecords and deleteRecord are
        // what it displays.
        adapter = new FavoritesAdapter(this, 2131493084, 2131493083, dataList, 3);
        adapter.listener = onEmptyListener;

        ActivityFavoritesBinding binding = this.binding;
        // binding is set only by getCustomView; a null here makes the Kotlin helper throw, so
        // throw null is never reached.
        if (binding != null) {
            SwipeRecyclerView listView = binding.recyclerView;
            listView.setSwipeMenuCreator(swipeMenuCreator);
            listView.setOnItemMenuClickListener(menuClickListener);
            listView.setOnItemClickListener(itemClickListener);
            listView.setLayoutManager(new LinearLayoutManager(1));
            listView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131558400, menu);
        deleteMenuItem = menu != null ? menu.findItem(2131296672) : null;
        // Runs the same query as reloadRecords because the menu may be built before or after it;
        // whichever runs second decides the final visibility.
        MyDataDatabase database = DataUtils.getPrimaryInstance();
        RecordRowMapper rowMapper = new RecordRowMapper(database, 1);
        ArrayList memoList = AppHelper.Companion.queryList(database, "SELECT * FROM wcRecord", new String[0], rowMapper);
        if (deleteMenuItem != null) {
            deleteMenuItem.setVisible((memoList != null ? memoList.size() : 0) > 0);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == 2131296672) {
            // Built from an empty list, so the picker shows a single action titled by the string
            // below.
            ArrayList actionItems = MutableLists.toMutableList(NoItems.INSTANCE);
            String deleteAllTitle = getString(2131886494);
            actionItems.add(new ActionItem(deleteAllTitle, new RecordsAction(RecordsActivity.this, 0)));
            AppUtils.showItemPicker(RecordsActivity.this, actionItems);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        reloadRecords();
    }

    @Override
    public final int getToolbarColor() {
        return 0;
    }

    @Override
    public final View getCustomView() {
        View view = getLayoutInflater().inflate(2131493082, null, false);
        // missingId records which lookup is in progress so the exception names the missing view:
        // the toolbar is checked first, then the list.
        int missingId = 2131296808;
        View mToolbar = ViewBindings.findChildViewById(view, 2131296808);
        if (mToolbar != null) {
            // Bind the included toolbar
            ToolbarBinding.bind(mToolbar);
            missingId = 2131296904;
            SwipeRecyclerView listView = (SwipeRecyclerView) ViewBindings.findChildViewById(view, 2131296904);
            if (listView != null) {
                RelativeLayout root = (RelativeLayout) view;
                binding = new ActivityFavoritesBinding(root, listView, 2);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutId() {
        return 2131493082;
    }

    public static final int DEFAULT_POSITION = 0;

}
