/*
 * Builds the sectioned detail list for one dictionary entry. The constructor checks which entry
 * fields are present and, in a fixed order, adds one titled section per field. Each section wraps
 * a child adapter around a single-item list. After every section is added, each child that is a
 * OneEntryBase is handed this adapter through its weak delegate, so it can reach the shared
 * TagListener. getHeaderView then draws each section's title.
 */
package app.member.entry;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ou.wc.app.ate.TEApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.constants.TextCleaner;
import dictionary.EntryDao;
import app.model.EntryModel;
import app.rating.EntryRating;
import app.res.ListUtils;
import app.theme.ViewHelper;
import app.sectioned.SectionEntry;
import app.sectioned.SectionedAdapter;
import app.util2.CommonHelpers;
import app.util3.CommonUtils;

public final class EntryAdapter2 extends SectionedAdapter {
    public final Context context;
    public final TagListener listener;

    public EntryAdapter2(Context context, EntryModel entry, TagListener listener) {
        super();
        m6.i_2.g(entry, "entry");
        m6.i_2.g(listener, "listener");
        this.context = context;
        this.listener = listener;

        // The inherited section list is cleared first, so the sections below, added in their
        // display order, are the only ones.
        ArrayList items = this.sections;
        items.clear();

        String word = entry.word;
        // A one-character word gets the EntryAdapter layout for its head section, and any other
        // word, including null, gets an EntryRowAdapter row. The head section is always added,
        // titled "--".
        if (word != null && word.length() == 1) {
            addSection("--", new EntryAdapter(2131493066, context, ViewHelper.singletonListOf(entry)));
        } else {
            addSection("--", new EntryRowAdapter(2131493067, context, ViewHelper.singletonListOf(entry)));
        }

        String strokeWord = entry.word;
        if (strokeWord != null && strokeWord.length() == 1) {
            String strokeKey = entry.word;
            // The strokes section is added only when findStrokes returns non-null for a
            // one-character word. Its result is used only as that test.
            Object findStrokesByCode = strokeKey != null ? CommonHelpers.findStrokes(strokeKey) : null;
            if (findStrokesByCode != null) {
                final Context appContext = TEApplication.appContext;
                addSection(ListUtils.getString(2131886298),
                        new WrapLineAdapter(2131493065, context, ViewHelper.singletonListOf(entry)));
            }
        }

        String range = entry.fieldRange;
        if (range != null) {
            final Context appContext = TEApplication.appContext;
            addSection(ListUtils.getString(2131886297), new TextAdapter(context, ViewHelper.singletonListOf(range)));
        }

        String tags = entry.tags;
        if (tags != null) {
            // The tags are split on the full-width comma, and an empty result adds no section;
            // oddTags below follows the same rule.
            List tagList = ViewHelper.splitByDelimiter(tags, "\uff0c");
            if (!((Collection) tagList).isEmpty()) {
                final Context appContext = TEApplication.appContext;
                addSection(ListUtils.getString(2131886304), new TagsAdapter(context, ViewHelper.singletonListOf(tagList)));
            }
        }

        String oddTags = entry.oddTags;
        if (oddTags != null) {
            List oddTagList = ViewHelper.splitByDelimiter(oddTags, "\uff0c");
            if (!((Collection) oddTagList).isEmpty()) {
                final Context appContext = TEApplication.appContext;
                addSection(ListUtils.getString(2131886296), new TagsAdapter(context, ViewHelper.singletonListOf(oddTagList)));
            }
        }

        String phrases = entry.phrases;

        List phraseList;
        // Short-circuiting means findPhrases is not called when the entry has no phrase text. A
        // null from either source sets phraseList to null, so no phrase section is added.
        if (phrases == null || (phraseList = CommonHelpers.findPhrases(entry, 200)) == null) {
            phraseList = null;
        } else {
            Set phraseSet = Z5.i_2.q0((Iterable) phraseList);
            String phraseText = phrases;
            String[] strArr = TextCleaner.WHITESPACE;
            // normalise whitespace and commas before splitting on the full-width comma
            String cleaned = v6.o_2.E(v6.o_2.E(v6.o_2.E(v6.o_2.E(v6.o_2.E(v6.o_2.E(phraseText, "  ", " "),
                    "\u3000", " "), "\r\n", " "), "\r", " "), "\n", " "), ",", "\uff0c");
            String[] delimiters = {"\uff0c"};
            Iterable parts = (Iterable) v6.g_2.P(cleaned, delimiters);
            ArrayList matched = new ArrayList();
            // The entry's own text fixes the order, and findPhrases fixes which items stay. For
            // example, with text parts [A, B, C] and found phrases {A, C}, matched becomes [A, C].
            for (Object obj : parts) {
                if (phraseSet.contains((String) obj)) {
                    matched.add(obj);
                }
            }
            phraseList = matched;
        }
        if (phraseList != null && !phraseList.isEmpty()) {
            final Context appContext = TEApplication.appContext;
            addSection(ListUtils.getString(2131886301), new TagsAdapter(context, ViewHelper.singletonListOf(phraseList)));
        }

        String idiomWord = entry.word;
        List idioms = null;
        // idioms stays null when the word is null or no idiom titles are returned, and the section
        // is skipped in that case and when no title matches.
        if (idiomWord != null) {
            Object readerInstance = EntryDao.lock;
            Iterable allIdioms = androidx.activity.result.b_2.v().getIdiomTitles();
            if (allIdioms != null) {
                ArrayList matchedIdioms = new ArrayList();
                for (Object idiom : allIdioms) {
                    // A title is kept when v6.g_2.F returns true for it and the entry word. The
                    // kept titles go through Z5.i_2.i0 with 30 before display.
                    if (v6.g_2.F((String) idiom, idiomWord)) {
                        matchedIdioms.add(idiom);
                    }
                }
                idioms = Z5.i_2.i0(matchedIdioms, 30);
            }
        }
        if (idioms != null && !((Collection) idioms).isEmpty()) {
            final Context appContext = TEApplication.appContext;
            addSection(ListUtils.getString(2131886300), new TagsAdapter(context, ViewHelper.singletonListOf(idioms)));
        }

        String simple = entry.simpleText;
        if (simple != null) {
            final Context appContext = TEApplication.appContext;
            addSection(ListUtils.getString(2131886302), new TextAdapter(context, ViewHelper.singletonListOf(simple)));
        }

        String extra = entry.extraText;
        if (extra != null) {
            final Context appContext = TEApplication.appContext;
            addSection(ListUtils.getString(2131886303), new TextAdapter(context, ViewHelper.singletonListOf(extra)));
        }

        // The rating section needs both a lookup result and non-null text. A missing rating or a
        // rating without text adds nothing.
        EntryRating ret = CommonUtils.lookupEntry(entry);
        if (ret != null) {
            String ratingText = ret.text;
            if (ratingText != null) {
                final Context appContext = TEApplication.appContext;
                addSection(ListUtils.getString(2131886299), new TextAdapter(context, ViewHelper.singletonListOf(ratingText)));
            }
        }

        // hand this adapter to every entry adapter through its weak delegate
        int size = items.size();
        int index = 0;
        while (index < size) {
            OneEntryBase entryAdapter;
            Object item = items.get(index);
            BaseAdapter adapter = ((SectionEntry) item).adapter;
            // Only OneEntryBase children have a weak delegate. Other adapter types in the list are
            // passed over.
            if (adapter instanceof OneEntryBase) {
                entryAdapter = (OneEntryBase) adapter;
            } else {
                entryAdapter = null;
            }
            if (entryAdapter != null) {
                entryAdapter.outAdapterDelegate.setWeakValue(OneEntryBase.properties[0], this);
            }
            index++;
        }
    }

    @Override
    public final View getHeaderView(String section, int position, View convertView) {
        TextView textView = null;
        if (convertView == null) {
            // A recycled header view is reused as it is, and only a null convertView inflates a
            // new header layout.
            convertView = View.inflate(context, 2131493069, null);
        }
        if (convertView != null) {
            textView = (TextView) convertView.findViewById(2131297141);
        }
        if (textView != null) {
            // The flag is true only for the first header, so the first section's title can be
            // shown differently from the rest.
            androidx.activity.result.b_2.O(textView, position == 0);
        }
        if (textView != null) {
            textView.setText(section);
        }
        m6.i_2.d(convertView);
        return convertView;
    }
}
