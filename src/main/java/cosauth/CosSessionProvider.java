package cosauth;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import kotlin.jvm.functions.Function0;

/**
 * The credential source of one COS service (bucket, app id, region): each time the service asks,
 * credentials comes from the app's server (ServiceFactory(14): CosServiceCache.fetchCredentials,
 * which asks auth.SignedApiClient for temporary keys and reuses them until shortly before they
 * expire). It must not be asked on the main thread.
 */
public final class CosSessionProvider implements QCloudCredentialProvider {
    public final String bucketName;
    public final String appId;
    public final String region;
    public final Function0 credentials;

    public CosSessionProvider(String bucketName, String appId, String region, Function0 credentials) {
        this.bucketName = bucketName;
        this.appId = appId;
        this.region = region;
        this.credentials = credentials;
    }

    /** The current temporary credentials (CosServiceCache's PagingHost); throws when refused. */
    public final Object getCredentials() {
        return this.credentials.invoke();
    }

    /** Fetches the credentials again (the cache hands back still-valid ones). */
    public final void refresh() {
        this.credentials.invoke();
    }
}
