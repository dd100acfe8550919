/*
 * Two-step loading job for WordListFragment, selected by kind. Kind 0 walks the fragment's current
 * part and passes each entry with its own entries list to the shared dataList. Any other kind
 * gives that dataList to the adapter as sections and then calls d() on it. WordListFragment hands
 * one task of each kind together to a_2.D.
 */
package app.viewholders;

import androidx.recyclerview.widget.d0_2;

import app.model3.IdentifiedEntry;
import app.model3.IdentifiedGroup;
import app.section.SectionedAdapter;

import functions.Callable;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Loading steps of a {@link WordListFragment}: kind 0 fills the data list, any other
 * kind hands it to the adapter and refreshes the list.
 */
public final class LoadTask implements Callable {
    public final int kind;
    public final WordListFragment fragment;


    public LoadTask(WordListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {

                // A null part or a null entries list leaves dataList unchanged; the task still
                // returns Unit.
                IdentifiedGroup identifiedGroup = fragment.currentPart;
                if (identifiedGroup != null) {
                    ArrayList entries = identifiedGroup.entries;
                    if (entries != null) {
                        for (IdentifiedEntry entry : (ArrayList<IdentifiedEntry>) entries) {
                            ArrayList dataList = entry.entries;
                            fragment.dataList.f(entry, dataList);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {

                // The adapter is null-checked before use because it is only assigned in
                // onViewCreated; setSections receives the same dataList instance that kind 0
                // fills.
                SectionedAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setSections(fragment.dataList);
                }
                d0_2 adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    adapter2.d();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
