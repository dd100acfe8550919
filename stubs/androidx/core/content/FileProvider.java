/* Stand-in for androidx.core.content.FileProvider (R8-renamed statics): the path strategy (c) read
 * from the provider's android.support.FILE_PROVIDER_PATHS XML, and trailing-slash removal (a). */
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class FileProvider extends android.content.ContentProvider {
    /** SimplePathStrategy: the provider's authority and its named roots. */
    public static final class SimplePathStrategy {
        public final String authority;
        public final HashMap<String, File> roots = new HashMap<>();

        SimplePathStrategy(String authority) {
            this.authority = authority;
        }
    }

    /** removeTrailingSlash. */
    public static String a(String path) {
        if (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }

    /** getPathStrategy: the roots configured for the provider with this authority. */
    public static SimplePathStrategy c(Context context, String authority) {
        // A new strategy is built on each call; FileProvider caches one per authority.
        SimplePathStrategy strategy = new SimplePathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            int type;
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                switch (tag) {
                    case "root-path": target = new File("/"); break;
                    case "files-path": target = context.getFilesDir(); break;
                    case "cache-path": target = context.getCacheDir(); break;
                    case "external-path": target = Environment.getExternalStorageDirectory(); break;
                    case "external-files-path": target = context.getExternalFilesDir(null); break;
                    case "external-cache-path": target = context.getExternalCacheDir(); break;
                    // Unlike FileProvider, external-media-path is also skipped here.
                    default: break;
                }
                if (target != null) {
                    File root = path != null ? new File(target, path) : target;
                    try {
                        root = root.getCanonicalFile();
                    } catch (IOException e) {
                        throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
                    }
                    if (name == null || name.isEmpty()) {
                        throw new IllegalArgumentException("Name must not be empty");
                    }
                    strategy.roots.put(name, root);
                }
            }
        } catch (org.xmlpull.v1.XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    /**
     * openFile is not overridden, so reading a shared URI throws FileNotFoundException, unlike
     * FileProvider.
     */
    @Override public boolean onCreate() { return true; }
    /**
     * Returns null, where FileProvider answers display name and size columns.
     */
    @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) { return null; }
    /**
     * Null, where FileProvider derives a MIME type from the file extension.
     */
    @Override public String getType(android.net.Uri uri) { return null; }
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { throw new UnsupportedOperationException("No external inserts"); }
    /**
     * Deletes nothing, where FileProvider deletes the mapped file.
     */
    @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { throw new UnsupportedOperationException("No external updates"); }
}
