package wordcard;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.sectioned.SectionEntry;
import app.sectioned.SectionedAdapter;
import app.util2.CommonHelpers;
import app.wordcard.BaseOutAdapter;
import app.wordcard.BihuaAdapter;
import app.wordcard.HanziAdapter;
import app.wordcard.OneEntryAdapter;
import app.wordcard.PinyinAdapter;
import app.wordcard.TextAdapter;
import app.wordcard.WrapLineAdapter;

import com.ou.wc.R;

import dictionary.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The page of one dictionary entry (OneEntryView's list): a head section (a single character with
 * its readings, or a word with its pinyin), then its strokes, related phrases, synonyms, antonyms,
 * definitions, example sentences, source and the idioms that hold it, each only when present. A
 * tap on a character, pinyin or word of a section goes to searchFilter (the view's click handler).
 */
public final class EntryAdapter extends SectionedAdapter {
    public final Context context;
    /** What the section adapters see of this page; held here, since they keep it weakly. */
    public final OneEntryAdapter outAdapter;

    public EntryAdapter(Context context, Entry entry, androidx.recyclerview.widget.c_2 searchFilter) {
        this.context = context;
        this.outAdapter = new OneEntryAdapter(searchFilter);
        List<Entry> head = Collections.singletonList(entry);
        String title = entry.title;
        boolean single = title != null && title.length() == 1;
        addSection("--", single ? new HanziAdapter(2131493066, context, head)
                : new PinyinAdapter(2131493067, context, head));
        if (single && CommonHelpers.findStrokes(title) != null) {
            addSection(context.getString(R.string.entry_section_strokes), new BihuaAdapter(2131493065, context, head));
        }
        addWords(R.string.entry_section_phrases, entry.releatedPhrase);
        addWords(R.string.entry_section_synonyms, entry.synonyms);
        addWords(R.string.entry_section_antonyms, entry.antonyms);
        addText(R.string.entry_section_definitions, entry.basicDefinitions);
        addText(R.string.entry_section_sentences, entry.sentence);
        addText(R.string.entry_section_source, entry.referenceFrom);
        if (title != null && !title.isEmpty()) {
            Iterable<?> idioms = androidx.activity.result.b_2.v().getIdiomTitles();
            ArrayList<String> found = new ArrayList<>();
            if (idioms != null) {
                for (Object idiom : idioms) {
                    if (found.size() < 30 && idiom instanceof String && !idiom.equals(title)
                            && ((String) idiom).contains(title)) {
                        found.add((String) idiom);
                    }
                }
            }
            if (!found.isEmpty()) {
                addSection(context.getString(R.string.entry_section_idioms),
                        new WrapLineAdapter(context, Collections.singletonList(found)));
            }
        }
        for (Object item : this.sections) {
            BaseAdapter adapter = ((SectionEntry) item).adapter;
            if (adapter instanceof BaseOutAdapter) {
                ((BaseOutAdapter) adapter).outAdapterHolder.setValue(BaseOutAdapter.outAdapterProperties[0], outAdapter);
            }
        }
    }

    /** A list of words separated by full-width or plain commas, shown as tappable buttons. */
    private void addWords(int titleId, String text) {
        ArrayList<String> words = new ArrayList<>();
        if (text != null) {
            for (String word : text.split("[\uff0c,]")) {
                if (!word.trim().isEmpty()) {
                    words.add(word.trim());
                }
            }
        }
        if (!words.isEmpty()) {
            addSection(context.getString(titleId), new WrapLineAdapter(context, Collections.singletonList(words)));
        }
    }

    private void addText(int titleId, String text) {
        if (text != null && !text.trim().isEmpty()) {
            addSection(context.getString(titleId), new TextAdapter(context, Collections.singletonList(text)));
        }
    }

    /** The first header (the head section's) is hidden; the others show their section's title. */
    @Override
    public final View getHeaderView(String title, int sectionIndex, View convertView) {
        if (convertView == null) {
            convertView = View.inflate(this.context, 2131493069, null);
        }
        TextView textView = (TextView) convertView.findViewById(2131297141);
        if (textView != null) {
            textView.setVisibility(sectionIndex == 0 ? View.GONE : View.VISIBLE);
            textView.setText(title);
        }
        return convertView;
    }
}
