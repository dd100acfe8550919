package home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lessoncache.LessonGroup;
import app.lessoncache.UnitGroup;
import app.support.util.AppUtils;
import app.viewholders.PageChangeListener;

import com.ou.wc.R;
import com.ou.wc.root.main.bookselect.BookSelectActivity;
import com.ou.wc.root.main.books.wordlist.TabedWordListActivity;

import dictionary.Lesson;

import dictionary.Book;

import picker.BookPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The first tab of the main screen: the current book's name, then its units, each followed by its
 * lessons. A tap on the name opens the book choice, on a unit that unit's tab of the book's word
 * list, on a lesson the cards of its words. The list is read again on every resume, so a book
 * picked elsewhere shows when the tab returns.
 */
public final class HomeFragment extends Fragment {
    /** One line per unit and per lesson, in book order. */
    public final ArrayList<String> rows = new ArrayList<>();
    /** The unit (UnitGroup) or lesson (LessonGroup) of each row. */
    public final ArrayList<Object> items = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ListView listView;
    public TextView bookName;
    public Book book;

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ListView list = new ListView(context);
        ArrayAdapter<String> rowAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows);
        TextView header = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, list, false);
        list.addHeaderView(header);
        list.setAdapter(rowAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(position - listView.getHeaderViewsCount());
            }
        });
        this.bookName = header;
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
        items.clear();
        Book book = BookPicker.getCurrentBook();
        this.book = book;
        if (book != null) {
            List<UnitGroup> units = AppUtils.Companion.loadLessons(book);
            for (UnitGroup unit : units) {
                rows.add(unit.getName() != null ? unit.getName() : "");
                items.add(unit);
                List<LessonGroup> lessons = unit.getLessons();
                if (lessons != null) {
                    for (LessonGroup lesson : lessons) {
                        // Lessons are indented under their unit.
                        rows.add("    " + (lesson.getName() != null ? lesson.getName() : ""));
                        items.add(lesson);
                    }
                }
            }
        }
        if (bookName != null) {
            // A book without a name (or no book) shows the choice's title.
            String name = book != null ? book.bookName : null;
            bookName.setText(name != null && !name.isEmpty() ? name : getString(R.string.book_select_title));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A tap on row index (below the header; a negative index is the book's name). */
    public final void onRowClick(int index) {
        if (index < 0) {
            V().startActivity(new Intent(V(), BookSelectActivity.class));
            return;
        }
        Object item = items.get(index);
        if (item instanceof LessonGroup) {
            ArrayList<String> words = new ArrayList<>();
            for (Lesson row : ((LessonGroup) item).getRows()) {
                if (row.content != null) {
                    for (String word : row.content.split(" ")) {
                        if (!word.isEmpty()) {
                            words.add(word);
                        }
                    }
                }
            }
            if (!words.isEmpty()) {
                android.support.v4.media.session.a_2.V(V(), words, 0, null);
            }
        } else if (book != null) {
            // The word list opens on the tab stored for the book: this unit's.
            new PageChangeListener(1, null).onPageSelected(AppUtils.Companion.loadLessons(book).indexOf(item));
            Intent intent = new Intent(V(), TabedWordListActivity.class);
            intent.putExtra("KEY_BOOK_ID", (int) book.bookId);
            V().startActivity(intent);
        }
    }
}
