/*
 * Final step of an export: it hides the loading indicator, then either sends the PDF at path to
 * the system print service (action 0) or offers it through a send chooser (any other action). For
 * sharing, the file path is turned into a content URI by hand. The file is matched against the
 * roots that FileProvider.c returns for the authority formed from the package name plus
 * ".android7.fileprovider". A null path skips both branches once the indicator is hidden.
 */
package print.preview;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;

import androidx.core.content.FileProvider;

import com.ou.wc.app.ate.TEApplication;
import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import androidx.core.content.FileProvider.SimplePathStrategy;
import text.ContextCompatHelper;
import callback.ClickCallback;
import intrinsics.KotlinIntrinsics;
import app.support.util.AppUtils;
import app.util3.CommonUtils;
import print.PdfPrintAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class PdfShareTask implements ClickCallback {
    public final int action;
    public final String path;
    public final PrintPreviewActivity activity;

    public PdfShareTask(String path, PrintPreviewActivity activity, int action) {
        this.action = action;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        Unit unitValue = Unit.INSTANCE;
        int action = this.action;
        PrintPreviewActivity printPreviewActivity = this.activity;
        String pdfPath = this.path;
        switch (action) {
            case 0:
                int printMode = PrintPreviewActivity.MODE;
                // Hidden before the null check, so the indicator from ExportClickListener is taken
                // down even when PDF creation returned no path.
                AppUtils.hideLoading();
                if (pdfPath != null) {
                    PrintManager printManager = (PrintManager) printPreviewActivity.getSystemService("print");
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setColorMode(2);
                    // If the print service is unavailable, the tap ends with nothing printed and
                    // no message.
                    if (printManager != null) {
                        String jobName = "pdf print";
                        PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(pdfPath);
                        PrintAttributes printAttributes = builder.build();
                        printManager.print(jobName, pdfPrintAdapter, printAttributes);
                    }
                }
                result = unitValue;
                break;
            default:
                int shareMode = PrintPreviewActivity.MODE;
                AppUtils.hideLoading();
                if (pdfPath != null) {
                    File file = new File(pdfPath);
                    String authority = printPreviewActivity.getPackageName() + ".android7.fileprovider";
                    SimplePathStrategy fileProviderRoots = FileProvider.c(printPreviewActivity, authority);
                    String canonicalPath;
                    try {
                        // The canonical form resolves relative segments and links, so the prefix
                        // comparison with the roots below works on the real location.
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException unused) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the longest configured root that contains the file.
                    Map.Entry<String, File> root = null;
                    for (Map.Entry<String, File> candidate : (Set<Map.Entry<String, File>>) fileProviderRoots.roots.entrySet()) {
                        String rootPath = candidate.getValue().getPath();
                        // Appending '/' stops a root from matching a sibling whose name merely
                        // begins with it, and among matching roots the longest wins: roots /a and
                        // /a/b with file /a/b/c.pdf pick /a/b.
                        if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + '/') && (root == null || rootPath.length() > root.getValue().getPath().length())) {
                            root = candidate;
                        }
                    }
                    // A file outside every configured root cannot be shared, and the exception
                    // propagates out of invoke.
                    if (root == null) {
                        throw new IllegalArgumentException(ContextCompatHelper.concat("Failed to find configured root that contains ", canonicalPath));
                    }
                    String rootPath = root.getValue().getPath();
                    // Drops the root prefix and the slash after it, unless the root already ends
                    // with a slash: root /a/b and file /a/b/c.pdf give c.pdf.
                    String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                    String encodedRoot = Uri.encode(root.getKey());
                    // The root's key becomes the first path segment; slashes in the relative part
                    // are kept and other reserved characters are percent-encoded, so key docs and
                    // file c d.pdf give docs/c%20d.pdf.
                    String encodedPath = encodedRoot + '/' + Uri.encode(relativePath, "/");
                    Uri contentUri = new Uri.Builder().scheme("content").authority(fileProviderRoots.authority).encodedPath(encodedPath).build();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("application/pdf");
                    intent.putExtra("android.intent.extra.STREAM", contentUri);
                    Context appContext = TEApplication.context;
                    String title = CommonUtils.getContext().getString(2131886616);
                    KotlinIntrinsics.checkNotNull(title);
                    // Wrapping the intent in a chooser shows the app picker every time instead of
                    // using a remembered default.
                    Intent chooser = Intent.createChooser(intent, title);
                    printPreviewActivity.startActivity(chooser);
                }
                result = unitValue;
                break;
        }
        return result;
    }
}
