/*
 * Feeds an existing PDF file to the Android print framework. onLayout reports document info named
 * after the file and sets no page count. onWrite copies the file's bytes unchanged into the
 * destination descriptor the framework supplies; the framework calls onLayout before onWrite. The
 * only state is the path given at construction.
 */
package print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import app.util.AppUtils;

import i6.i_2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class PdfPrintAdapter extends PrintDocumentAdapter {
    /**
     * Path of the PDF that is read on every write; it is fixed at construction.
     */
    public final String pdfPath;

    public PdfPrintAdapter(String pdfPath) {
        i_2.g(pdfPath, "pdfPath");
        this.pdfPath = pdfPath;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle metadata) {
        i_2.g(oldAttributes, "oldAttributes");
        i_2.g(newAttributes, "newAttributes");
        i_2.g(cancellationSignal, "cancellationSignal");
        i_2.g(callback, "callback");
        i_2.g(metadata, "metadata");

        // A cancelled layout must be reported through onLayoutCancelled and end without calling
        // onLayoutFinished.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        String fileName = AppUtils.getFileName(pdfPath);
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(fileName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        i_2.f(info, "build(...)");

        // Passing true tells the framework the layout changed, so it asks for a fresh write rather
        // than reusing earlier output.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
        i_2.g(pageRanges, "pageRanges");
        i_2.g(destination, "destination");
        i_2.g(cancellationSignal, "cancellationSignal");
        i_2.g(callback, "callback");

        InputStream inStream = null;
        FileOutputStream outStream = null;
        try {
            inStream = new FileInputStream(pdfPath);
            outStream = new FileOutputStream(destination.getFileDescriptor());
            // Copies in chunks of up to 1024 bytes read through an 8 KB buffer; the loop stops
            // when read returns -1 at end of file.
            byte[] buf = new byte[1024];
            int bytesRead;
            try (BufferedInputStream bis = new BufferedInputStream(inStream, 8 * 1024)) {
                while ((bytesRead = bis.read(buf)) > 0) {
                    outStream.write(buf, 0, bytesRead);
                }
            }
            // The whole file is written whatever pages were asked for, so all pages are reported
            // as written.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any failure, including a missing file, ends the job through onWriteFailed with the
            // exception message, which may be null.
            callback.onWriteFailed(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Both streams are closed here on success and on failure; a close error is only
            // logged, because the callback has already been given the outcome.
            try {
                if (outStream != null) {
                    outStream.close();
                }
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
