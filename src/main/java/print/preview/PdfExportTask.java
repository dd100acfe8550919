/*
 * Callback that builds a PDF from the row list through the activity's printHolder.m. It then wraps
 * a PdfShareTask, carrying the same action code, in a TaskRunnable that it hands to E_2.c0. The
 * path returned by m may be null, in which case PdfShareTask only hides the loading indicator.
 */
package print.preview;

import kotlin.Unit;

import com.android.billingclient.api.E_2;
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskRunnable;
import callback.ClickCallback;

public final class PdfExportTask implements ClickCallback {
    public final int action;
    public final PrintPreviewActivity activity;
    public final ArrayList<List<String>> files;

    public PdfExportTask(PrintPreviewActivity activity, ArrayList<List<String>> files, int action) {
        this.action = action;
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final Object invoke() {
        PrintPreviewActivity printPreviewActivity = this.activity;
        switch (this.action) {
            case 0:
                // Both branches build the PDF the same way; only the action code passed on
                // differs, and that code chooses print or share later.
                String printPath = printPreviewActivity.printHolder.m(printPreviewActivity.getApplicationContext(), this.files);
                E_2.c0(new TaskRunnable(new PdfShareTask(printPath, printPreviewActivity, 0), 2));
                return Unit.INSTANCE;
            default:
                String sharePath = printPreviewActivity.printHolder.m(printPreviewActivity.getApplicationContext(), this.files);
                E_2.c0(new TaskRunnable(new PdfShareTask(sharePath, printPreviewActivity, 1), 2));
                return Unit.INSTANCE;
        }
    }
}
