/*
 * Click handler for the two export actions of the print preview: once FeatureGate.ensureAccess
 * allows it, it starts a PdfExportTask on the activity's texts through a_2.D and records an
 * analytics event.
 */
package app.printpreview;

import android.view.View;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import app.common.util.Analytics;
import app.daily.FeatureGate;
import app.util2.AppHelper;

import java.util.ArrayList;

public final class PrintClickListener implements View.OnClickListener {
    public final PrintPreviewActivity activity;
    public final int mode;

    public PrintClickListener(PrintPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PrintPreviewActivity activity = this.activity;
        // Mode 0 exports for printing and logs "android_PrintePDF"; any other mode exports for
        // sharing and logs "android_GeneratedPDF".
        switch (mode) {
            case 0:
                if (FeatureGate.ensureAccess(android.support.v4.media.session.a_2.P(), activity)) {
                    ArrayList texts = activity.texts;
                    // Without texts the click ends silently, before the loading message is shown.
                    if (texts == null) {
                        return;
                    }
                    AppHelper.showMessage(activity, "loading..");
                    PdfExportTask task = new PdfExportTask(activity, texts, 0);
                    android.support.v4.media.session.a_2.D(task, null);
                    // Logged right after the task is handed off, whether or not the export later
                    // succeeds.
                    Analytics.logEvent("android_" + "PrintePDF");
                }
                break;
            default:
                if (FeatureGate.ensureAccess(android.support.v4.media.session.a_2.P(), activity)) {
                    ArrayList texts = activity.texts;
                    if (texts == null) {
                        return;
                    }
                    AppHelper.showMessage(activity, "loading..");
                    PdfExportTask task = new PdfExportTask(activity, texts, 1);
                    android.support.v4.media.session.a_2.D(task, null);
                    Analytics.logEvent("android_" + "GeneratedPDF");
                }
        }
    }
}
