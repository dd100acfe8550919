/*
 * Checks the book choice path: the Home page's book name row starts BookSelectActivity, a click on
 * any book other than the current one stores it and closes that screen, and the Home page shows it
 * once the main screen resumes. BookPicker.getCurrentBook and the Current_Book_Id preference are
 * the state compared.
 */
package com.ou.wc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import adapters.FavoritesAdapter;

import com.ou.wc.root.main.bookselect.BookSelectActivity;

import dictionary.Book;

import home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import picker.BookPicker;

/** The book choice: the Home page's book name opens it, a tap on another book keeps it, the Home page follows. */
@RunWith(RobolectricTestRunner.class)
public class BookChoiceTest {

    @Test
    public void choosingABookStoresItAndHomeFollows() throws Exception {
        ActivityController<? extends Activity> main = StartScreens.startToMain();
        HomeFragment home = StartScreens.homePage(main.get());
        int before = BookPicker.getCurrentBook().bookId;
        // An item click at position 0 with the book name view acts as a tap on the Home list's
        // first row.
        home.listView.performItemClick(home.bookName, 0, 0);
        Intent choice = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BookSelectActivity.class.getName(), choice.getComponent().getClassName());

        Activity books = StartScreens.open(choice);
        RecyclerView grid = books.findViewById(R.id.list);
        FavoritesAdapter adapter = ((BookSelectActivity) books).adapter;
        Book other = null;
        // The loop stops at the first Book with another id and skips items that are not books; if
        // none exists, other stays null and the assertions below throw.
        for (int i = 0; i < adapter.getItemCount() && other == null; i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Book && ((Book) item).bookId != before) {
                other = (Book) item;
                grid.G(i).itemView.findViewById(R.id.item_text).performClick();
            }
        }
        assertTrue(books.isFinishing());
        // The chosen id must be stored under Settings, where -1 means nothing was stored.
        assertEquals((int) other.bookId, books.getSharedPreferences("Settings", 0).getInt("Current_Book_Id", -1));

        // Pausing and resuming the main screen makes the Home page pick up the stored book.
        main.pause().resume();
        assertNotEquals(before, (int) BookPicker.getCurrentBook().bookId);
        assertEquals(other.bookName, home.bookName.getText().toString());
    }
}
