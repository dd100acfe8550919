/*
 * Handles taps on a unit row's three action buttons and on a favorites book, choosing the branch
 * by the action code stored at construction. Codes 0 to 2 come from UnitAdapter binding and read
 * the unit at the stored position from the owning UnitListFragment, which is reached through the
 * adapter's touchHelper. Code 3 comes from the FavoritesAdapter constructor; it makes the book the
 * stored primary choice and then finishes the book selection activity. Every branch returns
 * without effect when the helper or listener it needs is null.
 */
package unitlist;

import android.view.View;

import androidx.recyclerview.widget.d0_2;

import app.collections.CollectionUtils2;
import app.db.MyUnit;
import adapters.FavoritesAdapter;
import settings.AppHolder;
import app.util2.UiUtils;

import com.ou.android.network.AppHelper;
import com.ou.android.network.AppUtil;
import com.ou.wc.root.main.bookselect.BookSelectActivity;

import dictionary.Book;

import i6.i_2;

import java.util.ArrayList;

public final class UnitActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0, 1 and 2 are the unit row buttons and 3 is a favorites book; any other
     * value also takes the default branch.
     */
    public final int action;
    public final d0_2 adapter;
    /**
     * Index captured when the listener was built; it indexes fragment.units directly, so it must
     * still match the list when the tap arrives.
     */
    public final int position;
    /**
     * Either a UnitViewHolder or a Book, depending on the constructor used; each branch casts it
     * to the type its action code implies.
     */
    public final Object target;

    public UnitActionClickListener(FavoritesAdapter favoritesAdapter, int position, Book book) {
        // The fixed code 3 sends every click from this constructor to the default branch.
        this.action = 3;
        this.adapter = favoritesAdapter;
        this.position = position;
        this.target = book;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        int position = this.position;
        d0_2 adapter = this.adapter;
        switch (this.action) {
            case 0: {
                androidx.recyclerview.widget.c_2 handler = ((UnitAdapter) adapter).touchHelper;
                if (handler == null) {
                    return;
                }
                UnitViewHolder holder = (UnitViewHolder) target;
                i_2.f(holder.lianButton, "<get-btnLian>(...)");
                holder.resetState();
                holder.updateState();
                UnitListFragment fragment = (UnitListFragment) handler.b;
                ArrayList words = ((MyUnit) fragment.units.get(position)).getWords();
                // Split every word into its single characters
                ArrayList chars = new ArrayList();
                // For each word, wordChars gets one single-character string per char; for example,
                // "ab" gives "a" and "b".
                for (String word : (ArrayList<String>) words) {
                    ArrayList wordChars = new ArrayList(word.length());
                    for (int i = 0; i < word.length(); i++) {
                        wordChars.add(String.valueOf(word.charAt(i)));
                    }
                    CollectionUtils2.addAll(wordChars, chars);
                }
                app.print.AppUtils.startTestActivity(fragment.U(), chars, 0);
                return;
            }
            case 1: {
                androidx.recyclerview.widget.c_2 handler = ((UnitAdapter) adapter).touchHelper;
                if (handler == null) {
                    return;
                }
                i_2.f(((UnitViewHolder) target).xieButton, "<get-btnXie>(...)");
                UnitListFragment fragment = (UnitListFragment) handler.b;
                ArrayList words = ((MyUnit) fragment.units.get(position)).getWords();
                ArrayList chars = new ArrayList();
                for (String word : (ArrayList<String>) words) {
                    ArrayList wordChars = new ArrayList(word.length());
                    for (int i = 0; i < word.length(); i++) {
                        wordChars.add(String.valueOf(word.charAt(i)));
                    }
                    CollectionUtils2.addAll(wordChars, chars);
                }
                // Same character split as case 0, but the list goes to
                // AppUtil.startCybezaBoardActivity instead.
                AppUtil.startCybezaBoardActivity(fragment.U(), chars, 0);
                return;
            }
            case 2: {
                androidx.recyclerview.widget.c_2 handler = ((UnitAdapter) adapter).touchHelper;
                if (handler == null) {
                    return;
                }
                i_2.f(((UnitViewHolder) target).printButton, "<get-btnPrint>(...)");
                UnitListFragment unitListFragment = (UnitListFragment) handler.b;
                ArrayList words = ((MyUnit) unitListFragment.units.get(position)).getWords();
                // Unlike the first two actions, the print preview gets the unit's words whole, not
                // split into characters.
                UiUtils.openPrintPreview(unitListFragment.U(), words);
                return;
            }
            default: {
                FavoritesAdapter favoritesAdapter = (FavoritesAdapter) adapter;
                androidx.recyclerview.widget.c_2 handler = (androidx.recyclerview.widget.c_2) favoritesAdapter.listener;
                if (handler == null) {
                    return;
                }
                favoritesAdapter.A(position);
                favoritesAdapter.y(position);
                Book book = (Book) target;
                Object lock = AppHolder.LOCK;
                AppHolder appHolder = AppHelper.Companion.getInstance();
                Integer bookId = book.bookId;
                i_2.d(bookId);
                // Unboxing the Integer means a book without an id fails here, before any setting
                // changes.
                int intValue = bookId;
                // Saving only when the stored id differs avoids a write when the same book is
                // picked again.
                if (appHolder.primaryId != intValue) {
                    appHolder.primaryId = intValue;
                    appHolder.save();
                }
                AppHolder appHolder2 = AppHelper.Companion.getInstance();
                // The secondary id is cleared to -1 on every pick, and it is saved only when it
                // held another value.
                if (appHolder2.secondaryId != -1) {
                    appHolder2.secondaryId = -1;
                    appHolder2.save();
                }
                ((BookSelectActivity) handler.b).finishWithTransition();
                return;
            }
        }
    }

    /**
     * Used by UnitAdapter for the row buttons, with action 0, 1 or 2 for its three buttons.
     */
    public UnitActionClickListener(UnitAdapter adapter, UnitViewHolder holder, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.target = holder;
        this.position = position;
    }
}
