package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.view.View;

import app.print.PrintConfig;
import app.printpreview.PageView;
import app.wordcard.OneEntryAdapter;
import app.wordcard.PinyinAdapter;

import com.ou.wc.root.main.sub.search.oneentry.OneEntryView;

import tags.TagViewListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Small holders and callbacks of the app's screens, the body picked by mode; b holds the owner or
 * the held value. The creators:
 * <ul>
 * <li>13, PrintPreviewActivity.settingsHolder: b is the PrintConfig; o exports the pages as a
 * PDF.</li>
 * <li>24, WordCardsFragment.viewPool: b is the study plan (y starts it empty).</li>
 * <li>25, PinyinAdapter's tag callback: a tapped word goes to the out adapter's search filter.</li>
 * <li>26, OneEntryView.clickListener: a searched word goes to the view's entry listener.</li>
 * <li>4, 5, 14 and the settings decoration are owners' handles that only keep b.</li>
 * <li>As a flow (BillingTaskHandler's window layout flow): b is the upstream flow; collecting this collects it.</li>
 * </ul>
 */
public final class c_2 implements TagViewListener, kotlinx.coroutines.flow.Flow<Object> {
    public final int mode;
    public Object b;
    public final int section;
    public final int item;
    public final Object data;

    public c_2(int mode) {
        this(mode, null);
    }

    public c_2(int mode, Object owner) {
        this.mode = mode;
        this.b = owner;
        this.section = -1;
        this.item = -1;
        this.data = null;
    }

    /** The tag callback of a lesson row: the adapter, the row's section and item, the lesson. */
    public c_2(Object adapter, int section, int item, Object data) {
        this.mode = -1;
        this.b = adapter;
        this.section = section;
        this.item = item;
        this.data = data;
    }

    /**
     * Mode 24, the card screen's plan holder: it starts with the saved plan, or empty when none is
     * saved (the first added word then creates the default plan).
     */
    public void y() {
        this.b = util2.AppGlobals.loadPlan();
    }

    /** A word to look up: mode 25 passes it to the out adapter's filter, 26 to the entry listener. */
    public void v(String text) {
        if (this.mode == 25) {
            OneEntryAdapter out = ((PinyinAdapter) this.b).getOutAdapter();
            if (out != null && out.searchFilter != null) {
                out.searchFilter.v(text);
            }
        } else if (this.mode == 26) {
            wordcard.EntryListener listener = ((OneEntryView) this.b).getListener();
            if (listener != null) {
                listener.onEntrySelected(text);
            }
        }
    }

    @Override
    public void onLabelClick(com.ou.android.customui.SelectableTextView view, String label, int start, int end) {
        if (label != null && start >= 0 && end <= label.length() && start < end) {
            v(label.substring(start, end));
        }
    }

    @Override
    public void onLabelSelected(com.ou.android.customui.SelectableTextView view, String label, int index) {
    }

    /** Collects the flow held in b into the collector. */
    @Override
    @SuppressWarnings("unchecked")
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((kotlinx.coroutines.flow.Flow<Object>) this.b).collect(collector, continuation);
    }

    /**
     * Mode 13: lays the texts out as PageView does (each text one cell of length x box width, 5
     * apart, inside the frame margins of the paper less its outer margins) and splits them into
     * pages of rows. A text wider than a row or a row taller than a page still gets its own row or
     * page.
     */
    public ArrayList<List<List<String>>> s(List texts) {
        PrintConfig config = (PrintConfig) this.b;
        float right = config.paperSize.getWidth() - config.outerMargins.left - config.outerMargins.right
                - config.frameMargins.right;
        float bottom = config.paperSize.getHeight() - config.outerMargins.top - config.outerMargins.bottom
                - config.frameMargins.bottom;
        float boxWidth = config.boxSize.getWidth();
        float boxHeight = config.boxSize.getHeight();
        ArrayList<List<List<String>>> pages = new ArrayList<>();
        List<List<String>> page = new ArrayList<>();
        List<String> row = null;
        float rowTop = 5.0f;
        float cellRight = 0.0f;
        for (Object element : texts) {
            String text = (String) element;
            float left = row == null ? config.frameMargins.left : cellRight + 5.0f;
            if (row == null || (!row.isEmpty() && left + text.length() * boxWidth > right)) {
                // A new row, below the last one or on a new page.
                if (row != null) {
                    rowTop += boxHeight + 5.0f;
                }
                if (!page.isEmpty() && rowTop + boxHeight > bottom) {
                    pages.add(page);
                    page = new ArrayList<>();
                    rowTop = 5.0f;
                }
                row = new ArrayList<>();
                page.add(row);
                left = config.frameMargins.left;
            }
            row.add(text);
            cellRight = left + text.length() * boxWidth;
        }
        if (!page.isEmpty()) {
            pages.add(page);
        }
        return pages;
    }

    /**
     * Mode 13: draws the texts, split into pages by s, with the held PrintConfig into one PDF in
     * the cache folder and returns its path; null when the file cannot be written.
     */
    public String o(Context context, ArrayList texts) {
        ArrayList<List<List<String>>> pages = s(texts);
        PrintConfig config = (PrintConfig) this.b;
        int width = (int) config.paperSize.getWidth();
        int height = (int) config.paperSize.getHeight();
        PdfDocument document = new PdfDocument();
        try {
            for (int i = 0; i < pages.size(); i++) {
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                String info = (i + 1) + "/" + pages.size();
                PageView view = new PageView(pages.get(i), config, info, 1.0f, context);
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, width, height);
                view.draw(page.getCanvas());
                document.finishPage(page);
            }
            File file = new File(context.getCacheDir(), "print.pdf");
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            document.close();
        }
    }
}
