/*
 * A three-argument callback q_2 that receives a success flag, a status string and an error string
 * after a download. On success it unzips zipPath into unzipDir, moves the first directory found
 * there to targetDir, and calls a_2.A on the working directories. The outcome goes back through
 * callback.apply as a Boolean and a message.
 */
package app.ui;

import kotlin.Unit;

import app.provider.DatabaseSetupCallback;
import app.common.util.AppUtils;

import h6.q_2;

import i6.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class UnzipAfterDownload implements q_2 {
    public final String unzipDir;
    public final DatabaseSetupCallback callback;
    public final String zipPath;
    public final String targetDir;
    public final String tempDir;

    public UnzipAfterDownload(final String zipPath, final String unzipDir, final DatabaseSetupCallback callback, final String targetDir, final String tempDir) {
        this.zipPath = zipPath;
        this.unzipDir = unzipDir;
        this.callback = callback;
        this.targetDir = targetDir;
        this.tempDir = tempDir;
    }

    @Override
    public final Object f(final Object successValue, final Object statusValue, final Object errorValue) {
        // The success value is unboxed in the if below, so a null value throws
        // NullPointerException.
        final Boolean success = (Boolean) successValue;
        final String status = (String) statusValue;
        final String error = (String) errorValue;
        final String zipPath = this.zipPath;
        final String unzipDir = this.unzipDir;
        final String targetDir = this.targetDir;
        final String tempDir = this.tempDir;
        final DatabaseSetupCallback callback = this.callback;
        if (success) {
            try {
                AppUtils.unzipFile(zipPath, unzipDir);
                // listFiles returns null when unzipDir is not a readable directory. In that case
                // no move is tried and success is still reported.
                final File[] listFiles = new File(unzipDir).listFiles();
                if (listFiles != null) {
                    for (final File file : listFiles) {
                        // Plain files are skipped, and only the first directory entry is moved.
                        if (file.isDirectory()) {
                            android.support.v4.media.session.a_2.A(targetDir);
                            final String path = file.getPath();
                            Intrinsics.f(path, "getPath(...)");
                            final File file2 = new File(path);
                            if (file2.exists()) {
                                try {
                                    // A failed renameTo is turned into an IOException, which is
                                    // printed, rethrown and caught by the outer catch. For
                                    // example, the report becomes "unzip failed: could not move
                                    // <path> ".
                                    if (!file2.renameTo(new File(targetDir))) {
                                        throw new IOException("could not move " + path);
                                    }
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                    throw ex;
                                }
                            }
                            // Runs for the first directory entry only. The loop stops after
                            // it, so the moved folder is kept.
                            android.support.v4.media.session.a_2.A(unzipDir);
                            android.support.v4.media.session.a_2.A(tempDir);
                            break;
                        }
                    }
                }
                // This is reported even when no directory was found to move.
                callback.apply(Boolean.TRUE, "download finished");
            }
            catch (Exception ex2) {
                callback.apply(Boolean.FALSE, "unzip failed: " + ex2.getMessage() + " ");
            }
        }
        else {
            final String prefix = "download failed: ";
            String reason;
            // A null error gives the message "download failed:  ", with the prefix's space
            // followed by the trailing space.
            if (error == null) {
                reason = "";
            }
            else {
                reason = error;
            }
            callback.apply(Boolean.FALSE, prefix + reason + " ");
        }
        // The return value is Unit in every case, so callers must read the outcome from
        // callback.apply.
        return Unit.INSTANCE;
    }
}
