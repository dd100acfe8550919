package home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.lessoncache.LessonGroup;
import app.lessoncache.UnitGroup;
import app.support.util.AppUtils;

import dictionary.Book;

import picker.BookPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The first tab of the main screen: the units of the current book, each followed by its lessons.
 * The list is read again on every resume, so a book picked elsewhere shows when the tab returns.
 */
public final class HomeFragment extends Fragment {
    /** One line per unit and per lesson, in book order. */
    public final ArrayList<String> rows = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ListView listView;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ListView list = new ListView(context);
        ArrayAdapter<String> rowAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(rowAdapter);
        this.adapter = rowAdapter;
        this.listView = list;
        return list;
    }

    @Override
    public final void M() {
        super.M();
        reload();
    }

    /** Refills the rows from the current book; with no book picked the list is empty. */
    public final void reload() {
        rows.clear();
        Book book = BookPicker.getCurrentBook();
        if (book != null) {
            List<UnitGroup> units = AppUtils.Companion.loadLessons(book);
            for (UnitGroup unit : units) {
                rows.add(unit.getName());
                List<LessonGroup> lessons = unit.getLessons();
                if (lessons != null) {
                    for (LessonGroup lesson : lessons) {
                        // Lessons are indented under their unit.
                        rows.add("    " + lesson.getName());
                    }
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
