/*
 * Final export step: given the path of a generated PDF, it either sends the file to the platform
 * print service through a PdfPrintAdapter or offers it to other apps through a share chooser. For
 * sharing it builds a content URI by hand from the strategy FileProvider.c returns: it resolves
 * the canonical path, finds the configured root containing it, and encodes the root name plus the
 * relative path. A null path makes both branches return without doing anything.
 */
package app.printpreview;

import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;

import androidx.core.content.FileProvider;

import com.ou.wc.managers.pdfprint.ui.PrintPreviewActivity;

import print.PdfPrintAdapter;
import androidx.core.content.FileProvider.SimplePathStrategy;
import app.color.ColorResolver;
import app.util2.AppHelper;

import i6.i_2;

import U5.k_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class PrintOrShareTask implements h6.a_2 {
    public final PrintPreviewActivity activity;
    public final int mode;
    public final String path;

    public PrintOrShareTask(String path, PrintPreviewActivity activity, int mode) {
        this.mode = mode;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final Object c() {
        int mode = this.mode;
        PrintPreviewActivity activity = this.activity;
        String pdfFilePath = this.path;
        // Mode 0 sends the PDF to the print service, any other mode shares it
        switch (mode) {
            case 0:
                AppHelper.postNoop();
                if (pdfFilePath != null) {
                    // When no print service is returned, the cast yields null and the job is
                    // skipped.
                    Object systemService = activity.getSystemService("print");
                    PrintManager printManager = (PrintManager) systemService;
                    PrintAttributes.Builder builder = new PrintAttributes.Builder();
                    builder.setColorMode(2);
                    if (printManager != null) {
                        String jobName = "pdf print";
                        PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(pdfFilePath);
                        printManager.print(jobName, pdfPrintAdapter, builder.build());
                    }
                }
                return k_2.a;
            default:
                AppHelper.postNoop();
                if (pdfFilePath != null) {
                    File file = new File(pdfFilePath);
                    // The authority is built from the package name, and the strategy looked up for
                    // it supplies both the roots and the authority written into the URI.
                    String authority = activity.getPackageName() + ".android7.fileprovider";
                    SimplePathStrategy strategy = FileProvider.c(activity, authority);
                    String canonicalPath = "";
                    // A path that cannot be resolved becomes an IllegalArgumentException, which
                    // propagates out of this task.
                    try {
                        canonicalPath = file.getCanonicalPath();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                    }
                    // Pick the most specific configured root that contains the file
                    Map.Entry entry = null;
                    // Appending "/" to the root stops /root/pdf from matching /root/pdfx/a.pdf.
                    // With roots "all" at /root and "pdf" at /root/pdf, the file /root/pdf/a b.pdf
                    // matches both, and "pdf" wins as the longer path; on equal lengths the first
                    // entry seen is kept.
                    for (Map.Entry rootEntry : strategy.roots.entrySet()) {
                        String path = ((File) rootEntry.getValue()).getPath();
                        if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/")) {
                            if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                                entry = rootEntry;
                            }
                        }
                    }
                    if (entry == null) {
                        throw new IllegalArgumentException(ColorResolver.concat("Failed to find configured root that contains ", canonicalPath));
                    }
                    String rootPath = ((File) entry.getValue()).getPath();
                    CharSequence relativePath = "";
                    // Skips the separator after the root: under /root/pdf, the relative part of
                    // /root/pdf/a b.pdf is "a b.pdf".
                    if (rootPath.endsWith("/")) {
                        relativePath = canonicalPath.substring(rootPath.length());
                    } else {
                        relativePath = canonicalPath.substring(rootPath.length() + 1);
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    String encodedRoot = Uri.encode((String) entry.getKey());
                    stringBuilder.append(encodedRoot);
                    stringBuilder.append("/");
                    // Slashes stay literal while other characters are escaped, so the example
                    // yields the path pdf/a%20b.pdf.
                    String encodedRelative = Uri.encode(relativePath.toString(), "/");
                    stringBuilder.append(encodedRelative);
                    String encodedPath = stringBuilder.toString();
                    Uri.Builder builder = new Uri.Builder();
                    builder = builder.scheme("content");
                    builder = builder.authority(strategy.authority);
                    builder = builder.encodedPath(encodedPath);
                    Uri uri = builder.build();
                    String mimeType = "application/pdf";
                    // A SEND intent of type application/pdf carries the URI as its stream extra
                    // and is wrapped in a chooser titled from a string resource.
                    Intent action = new Intent();
                    action = action.setAction("android.intent.action.SEND");
                    Intent type = action.setType(mimeType);
                    String extraName = "android.intent.extra.STREAM";
                    Intent extra = type.putExtra(extraName, uri);
                    int titleRes = 2131886616;
                    String s = AppHelper.getAppContext().getString(titleRes);
                    i_2.d(s);
                    Intent chooser = Intent.createChooser(extra, s);
                    activity.startActivity(chooser);
                }
                return k_2.a;
        }
    }
}
