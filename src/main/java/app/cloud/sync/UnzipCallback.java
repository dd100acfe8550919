/*
 * Finishes a downloaded zip: given (success, path, message), it either unpacks zipPath and moves
 * its contents into targetDir or reports the download failure, and answers its DbSetupCallback
 * with a Boolean and a text. The zip is read from the stored zipPath, not from the path argument.
 * Extraction goes into extractDir; the first directory found there replaces targetDir, after which
 * extractDir and tempDir are removed.
 */
package app.cloud.sync;

import kotlin.Unit;

import java.io.File;

import kotlin.jvm.functions.Function3;

import app.files.DialogViewAccess;
import app.settings2.DbSetupCallback;

public final class UnzipCallback implements Function3
{
    public final String zipPath;
    public final String extractDir;
    public final DbSetupCallback callback;
    public final String targetDir;
    public final String tempDir;

    public UnzipCallback(String zipPath, String extractDir, DbSetupCallback cb, String targetDir, String tempDir)
    {
        this.zipPath = zipPath;
        this.extractDir = extractDir;
        this.callback = cb;
        this.targetDir = targetDir;
        this.tempDir = tempDir;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        String zipPath = this.zipPath;
        String extractDir = this.extractDir;
        String targetDir = this.targetDir;
        String tempDir = this.tempDir;
        Boolean success = (Boolean) obj;
        String downloadPath = (String) obj2;
        String errorMsg = (String) obj3;
        DbSetupCallback callback = this.callback;

        // Unboxing means a null success throws NullPointerException here, outside the try.
        if (success) {
            try {
                DialogViewAccess.unzip(zipPath, extractDir);
                File[] files = new File(extractDir).listFiles();

                if (files != null) {
                    for (File f : files) {
                        if (f.isDirectory()) {
                            // targetDir is cleared first so the rename does not meet an existing
                            // directory; a rename that returns false or throws ends in the
                            // IllegalStateException below, which the outer catch reports.
                            DialogViewAccess.deleteDir(targetDir);
                            String dirPath = f.getPath();
                            File dataDir = new File(dirPath);

                            if (dataDir.exists()) {
                                boolean moved = false;
                                try {
                                    moved = dataDir.renameTo(new File(targetDir));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                if (!moved) {
                                    throw new IllegalStateException("could not move " + dirPath + " to " + targetDir);
                                }
                            }

                            // Only the first directory entry is moved: the loop stops after it, so
                            // the moved folder is kept.
                            DialogViewAccess.deleteDir(extractDir);
                            DialogViewAccess.deleteDir(tempDir);
                            break;
                        }
                    }
                }

                // TRUE is reported even when extractDir holds no directory or cannot be listed; in
                // that case nothing is moved or deleted.
                callback.invoke(Boolean.TRUE, "download finished");
            } catch (Exception ex) {
                // Any exception from unzip, the rename check or the deletes becomes FALSE with
                // "unzip failed: <message> ".
                callback.invoke(Boolean.FALSE, "unzip failed: " + ex.getMessage() + " ");
            }
        } else {
            String msg = errorMsg == null ? "" : errorMsg;
            callback.invoke(Boolean.FALSE, "download failed: " + msg + " ");
        }

        return Unit.INSTANCE;
    }
}
