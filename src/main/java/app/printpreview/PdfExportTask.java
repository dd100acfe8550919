/*
 * Background step of PDF export: it turns the preview's list into a PDF file through the
 * activity's settings holder, then wraps a PrintOrShareTask for the resulting path in a
 * CallbackRunnable and hands it to a_2.w0.
 */
package app.printpreview;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import app.tasks.CallbackRunnable;

import U5.k_2;

import java.util.ArrayList;

public final class PdfExportTask implements h6.a_2 {
    public final PrintPreviewActivity activity;
    public final int mode;
    public final ArrayList list;

    public PdfExportTask(PrintPreviewActivity activity, ArrayList list, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Object c() {
        int mode = this.mode;
        PrintPreviewActivity activity = this.activity;
        ArrayList arrayList = this.list;
        // Mode 0 asks the follow-up task to print; every other mode maps to mode 1, which shares.
        // A null path is passed on unchecked, and PrintOrShareTask then does nothing.
        switch (mode) {
            case 0:
                String pdfPath = activity.settingsHolder.o(activity.getApplicationContext(), arrayList);
                PrintOrShareTask printTask = new PrintOrShareTask(pdfPath, activity, 0);
                android.support.v4.media.session.a_2.w0(new CallbackRunnable(printTask, 2));
                return k_2.a;
            default:
                pdfPath = activity.settingsHolder.o(activity.getApplicationContext(), arrayList);
                PrintOrShareTask shareTask = new PrintOrShareTask(pdfPath, activity, 1);
                android.support.v4.media.session.a_2.w0(new CallbackRunnable(shareTask, 2));
                return k_2.a;
        }
    }
}
