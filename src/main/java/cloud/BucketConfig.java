/*
 * Builds one static bucket name once, at class load, by joining two G_2.G results with a hyphen
 * through ColorResolver.concat.
 */
package cloud;

import com.android.billingclient.api.G_2;

import text.ColorResolver;

public abstract class BucketConfig {

    public static final String bucketName;

    static {
        String decoded = G_2.G("stexamplebucket");
        String appId = G_2.G("stYOUR_APP_ID");
        bucketName = ColorResolver.concat(decoded, "-", appId);
    }

}
