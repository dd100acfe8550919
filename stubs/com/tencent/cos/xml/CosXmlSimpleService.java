/* Stand-in for com.tencent.cos.xml.CosXmlSimpleService (Tencent COS). The cloud store can't be reached from here, so
   the service keeps the objects in a folder on this machine: <folder>/<bucket>/<object key>. The folder is the one a
   test set with setLocalStoreDir, else the system property "cos.local.dir", else <app files dir>/cos. */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {
    /** System property naming the folder the objects are kept in. */
    public static final String LOCAL_DIR_PROPERTY = "cos.local.dir";

    private static volatile File localStoreDir;

    private final Context context;
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Sets the folder the objects are kept in; null goes back to the property or the default. */
    public static void setLocalStoreDir(File dir) {
        localStoreDir = dir;
    }

    public CosXmlServiceConfig getConfig() {
        return config;
    }

    /** The file holding object key of bucket. */
    public File objectFile(String bucket, String key) {
        File root = localStoreDir;
        if (root == null) {
            String property = System.getProperty(LOCAL_DIR_PROPERTY);
            root = property != null && !property.isEmpty() ? new File(property) : new File(context.getFilesDir(), "cos");
        }
        String path = key.startsWith("/") ? key.substring(1) : key;
        return new File(new File(root, bucket), path);
    }
}
