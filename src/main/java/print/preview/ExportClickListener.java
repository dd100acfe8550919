/*
 * Handles taps on the two export buttons of the print preview screen: action 0 leads to printing
 * and any other action leads to sharing. A tap first checks access against the remote-config level
 * and needs the activity's table rows to be non-null. It then shows a loading indicator, passes a
 * PdfExportTask with the same action code to b_2.h, and logs an analytics event. The action code
 * chosen here travels unchanged through PdfExportTask into PdfShareTask, which decides between
 * printing and sharing.
 */
package print.preview;

import android.view.View;

import androidx.activity.result.b_2;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import java.util.ArrayList;

import access.LoginManager;
import config.RemoteConfigManager;
import app.support.util.AppUtils;
import app.util2.Analytics;

public final class ExportClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 for print, any other value for share; the value is handed on to the
     * export task as is.
     */
    public final int action;
    public final PrintPreviewActivity activity;

    public ExportClickListener(PrintPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PrintPreviewActivity printPreviewActivity = this.activity;
        switch (action) {
            case 0:
                int printMode = PrintPreviewActivity.MODE;
                Object loginCompanion = LoginManager.Companion;
                // When access is denied or the rows are null, the tap does nothing, so no loading
                // indicator is shown that would need hiding later.
                if (LoginManager.checkAccess(RemoteConfigManager.getLevel(), printPreviewActivity)) {
                    ArrayList arrayList = printPreviewActivity.tableRows;
                    if (arrayList != null) {
                        AppUtils.showLoading(printPreviewActivity, "loading..");
                        // The loading indicator shown just before is hidden by PdfShareTask once
                        // the PDF step has finished.
                        b_2.h(new PdfExportTask(printPreviewActivity, arrayList, 0), null);
                        Analytics.logEvent("android_".concat("PrintePDF"));
                        break;
                    }
                }
                break;
            // Every non-zero action ends up here, so any unexpected value behaves like share.
            default:
                int shareMode = PrintPreviewActivity.MODE;
                Object loginCompanion2 = LoginManager.Companion;
                if (LoginManager.checkAccess(RemoteConfigManager.getLevel(), printPreviewActivity)) {
                    ArrayList arrayList2 = printPreviewActivity.tableRows;
                    if (arrayList2 != null) {
                        AppUtils.showLoading(printPreviewActivity, "loading..");
                        b_2.h(new PdfExportTask(printPreviewActivity, arrayList2, 1), null);
                        Analytics.logEvent("android_".concat("GeneratedPDF"));
                        break;
                    }
                }
                break;
        }
    }
}
