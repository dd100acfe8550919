/*
 * Shows a book's words in tabbed parts, one WordListFragment page per part. onCreate reads
 * KEY_BOOK_ID from the launching intent, loads the book from the cached repository and shares it
 * through ConfigHolder. It then builds one page entry per group, with its KEY_PART_ID and tab
 * label, and starts the pager on the page saved for that book in the AppHolder values map. The
 * binding is set only by getCustomView, and every later use throws if it is still null. The
 * options menu item reads the current part's lessons back through the same parts list.
 */
package com.ou.wc.root.main.books.wordlist;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseActivity;

import databinding.ToolbarBinding;

import com.android.billingclient.api.G_2;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ou.android.network.AppHelper;

import dictionary.Book;
import dictionary.Lesson;
import dictionary.BookDao;

import app.billing2.ActivityBinding;

import i6.i_2;

import app.model3.ConfigHolder;
import app.model3.IdentifiedEntry;
import app.model3.IdentifiedGroup;

import app.viewholders.PageChangeListener;
import app.viewholders.WordListFragment;

import settings.AppHolder;


import strings.TextConcat;

import V5.r_2;

import java.util.ArrayList;
import java.util.Collection;

public final class TabedWordListActivity extends BaseActivity {
    /**
     * Holds the tab strip and the pager, both taken from the layout inflated in getCustomView.
     */
    public ActivityBinding binding;
    /**
     * Groups in the order their pages were added, so a pager position indexes straight into this
     * list.
     */
    public final ArrayList parts = new ArrayList<>();
    /**
     * Null when the intent has no extras or the lookup finds no book; the title then falls back to
     * an empty string.
     */
    public Book book;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558400, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        i_2.g(item, "item");
        // Only this one menu item is handled here; any other goes to the base class.
        if (item.getItemId() != 2131296672) {
            return super.onOptionsItemSelected(item);
        }
        ArrayList items = this.parts;
        ActivityBinding currentBinding = this.binding;
        if (currentBinding == null) {
            i_2.m("binding");
            throw null;
        }
        // The pager's current position picks the group, which relies on parts being filled in the
        // same order as the page entries in onCreate.
        IdentifiedGroup group = (IdentifiedGroup) items.get(((ViewPager) currentBinding.viewPager).getCurrentItem());
        ArrayList groupEntries = group.entries;
        // Starts from r_2.a and passes each entry's lessons in turn to V5.i_2.i1; the result is
        // then walked as lessons.
        Object lessons = r_2.a;
        for (IdentifiedEntry it : (ArrayList<IdentifiedEntry>) groupEntries) {
            lessons = V5.i_2.i1((Collection) lessons, it.entries);
        }

        // Joins the words of the current part, one per line
        String words = "";
        for (Lesson it2 : (Iterable<Lesson>) lessons) {
            // The separator is empty while nothing has been joined yet, so contents null, x and y
            // give "x\ny", with no leading or trailing newline.
            String separator = words.length() == 0 ? "" : "\n";
            String wordText = it2.content;
            // A lesson with null content adds an empty string, which still counts as a line once
            // words is non-empty.
            if (wordText == null) {
                wordText = "";
            }
            words = TextConcat.concat(words, separator, wordText);
        }

        return true;
    }

    @Override
    public final View getCustomView() {
        View root = this.getLayoutInflater().inflate(2131492947, null, false);
        // viewId always names the view being looked up, so the exception below reports the first
        // required view that is missing.
        int viewId = 2131296808 /*dict_toolbar*/;
        View toolbar = d2.b_2.d(root, 2131296808);
        if (toolbar != null) {
            ToolbarBinding.bind(toolbar);
            viewId = 2131297006 /*tabs*/;
            SmartTabLayout tabLayout = (SmartTabLayout) d2.b_2.d(root, 2131297006);
            if (tabLayout != null) {
                viewId = 2131297182 /*viewpager*/;
                ViewPager contentPart = (ViewPager) d2.b_2.d(root, 2131297182);
                if (contentPart != null) {
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    this.binding = new ActivityBinding(rootLayout, tabLayout, contentPart, 12);
                    i_2.f(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }

        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final String getActionBarTitle() {
        Book book = this.book;
        if (book != null) {
            String title = book.bookName;
            if (title != null) {
                return title;
            }
        }
        return "";
    }

    @Override
    public final int getLayoutId() {
        return 2131492947;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent preffer = this.getIntent();
        BaseBundle extras;
        Integer book_id;
        if (preffer != null && (extras = preffer.getExtras()) != null) {
            // getInt returns 0 when the key is absent, so any intent that has extras gives a
            // non-null id.
            book_id = extras.getInt("KEY_BOOK_ID");
        } else {
            book_id = null;
        }
        Book found;
        if (book_id != null) {
            int bookIdValue = book_id.intValue();
            Object repositoryCompanion = BookDao.lock;
            found = app.util2.AppHelper.getCachedRepository().findBookById(bookIdValue);
        } else {
            found = null;
        }
        this.book = found;
        // The tabs' fragments read the book from here.
        ((ConfigHolder) ((kotlin.Lazy) ConfigHolder.defaultValue).getValue()).settings = found;
        // Without a book nothing more is set up, and the pager gets no adapter.
        if (found != null) {
            this.syncMediaSessionTitle();
            j3.c_2 items = new j3.c_2(this);
            Book current = this.book;
            if (current != null) {
                ArrayList groups = G_2.t(current);
                if (groups != null) {
                    // Cleared first so parts holds exactly the groups added below, matching the
                    // page entries one for one.
                    this.parts.clear();
                    for (IdentifiedGroup group : (ArrayList<IdentifiedGroup>) groups) {
                        this.parts.add(group);
                        Bundle bundle = new Bundle();
                        Integer key = group.key;
                        i_2.d(key);
                        bundle.putInt("KEY_PART_ID", key);
                        String label = group.label;
                        if (label == null) {
                            // A group without a label gets a string resource formatted with its
                            // totalCount.
                            label = this.getString(2131886207, Integer.valueOf(group.totalCount()));
                            i_2.f(label, "getString(...)");
                        }
                        items.add(new j3.a_2(bundle, label, WordListFragment.class.getName()));
                    }
                }
            }

            // The adapter is built from the page entries collected above, after all of them exist.
            j3.b_2 adapter = new j3.b_2(this.n(), items);
            ActivityBinding currentBinding = this.binding;
            if (currentBinding == null) {
                i_2.m("binding");
                throw null;
            }
            ((ViewPager) currentBinding.viewPager).setAdapter(adapter);
            // The binding is read again before each use, and each read throws if it is null.
            currentBinding = this.binding;
            if (currentBinding == null) {
                i_2.m("binding");
                throw null;
            }
            ViewPager pager = (ViewPager) currentBinding.viewPager;
            ((SmartTabLayout) currentBinding.tabLayout).setViewPager(pager);

            // Restores the tab last shown for this book
            Object holderCompanion = AppHolder.Companion;
            AppHolder holder = AppHelper.Companion.getInstance();
            Book shown = this.book;
            Integer bookId;
            if (shown != null) {
                bookId = shown.bookId;
            } else {
                bookId = null;
            }
            int page;
            if (bookId != null) {
                // The saved page is looked up by book id; a book with no saved entry, or with no
                // id, starts on page 0.
                Integer saved = (Integer) holder.values.get(bookId);
                if (saved != null) {
                    page = saved;
                } else {
                    page = 0;
                }
            } else {
                holder.getClass();
                page = 0;
            }
            currentBinding = this.binding;
            if (currentBinding == null) {
                i_2.m("binding");
                throw null;
            }
            ((ViewPager) currentBinding.viewPager).v(page, false);
            currentBinding = this.binding;
            if (currentBinding == null) {
                i_2.m("binding");
                throw null;
            }
            // The listener is attached only after the starting page has been chosen.
            PageChangeListener pageChangeListener = new PageChangeListener(0, this);
            ((SmartTabLayout) currentBinding.tabLayout).setOnPageChangeListener(pageChangeListener);
        }
    }
}
