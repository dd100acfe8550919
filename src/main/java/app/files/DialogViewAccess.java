package app.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * File work of the cloud backup: packing the user's data, deleting the downloaded and temporary
 * files and unpacking a downloaded archive.
 */
public final class DialogViewAccess {
    private DialogViewAccess() {
    }

    /** Deletes the file at path; true when it is gone afterwards. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return !file.exists() || file.delete();
    }

    /** Deletes the directory at path with everything in it; true when it is gone afterwards. */
    public static boolean deleteDir(String path) {
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        return !file.exists() || file.delete();
    }

    /**
     * Unpacks the archive at zipPath into targetDir (created when missing). An entry whose path
     * would leave targetDir is refused.
     */
    public static void unzip(String zipPath, String targetDir) throws IOException {
        File target = new File(targetDir);
        if (!target.isDirectory() && !target.mkdirs()) {
            throw new IOException("Cannot create " + targetDir);
        }
        String root = target.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /**
     * Packs the directory at dirPath, under its own name, into the archive at zipPath (its folder
     * created when missing), as unzip unpacks it.
     */
    public static void zip(String dirPath, String zipPath) throws IOException {
        new File(zipPath).getAbsoluteFile().getParentFile().mkdirs();
        File dir = new File(dirPath);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            addTree(out, dir, dir.getName());
        }
    }

    private static void addTree(ZipOutputStream out, File file, String name) throws IOException {
        File[] children = file.listFiles();
        if (children == null) {
            out.putNextEntry(new ZipEntry(name));
            Files.copy(file.toPath(), out);
            out.closeEntry();
            return;
        }
        out.putNextEntry(new ZipEntry(name + "/"));
        out.closeEntry();
        for (File child : children) {
            addTree(out, child, name + "/" + child.getName());
        }
    }
}
