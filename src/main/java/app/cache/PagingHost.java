package app.cache;

/**
 * The temporary COS credentials of one bucket, as the app's server hands them out (see
 * CosServiceCache.fetchCredentials): where the bucket lives, the short-lived keys, the server's
 * start and expiry times (seconds) and the elapsedRealtime up to which they are reused.
 */
public final class PagingHost {
    public final String bucketName;
    public final String appId;
    public final String region;
    public final String endpointHost;
    public final String tmpSecretId;
    public final String tmpSecretKey;
    public final String sessionToken;
    public final long serverTime;
    public final long expiredTime;
    public final long validatedUntil;

    public PagingHost(String bucketName, String appId, String region, String endpointHost, String tmpSecretId,
            String tmpSecretKey, String sessionToken, long serverTime, long expiredTime, long validatedUntil) {
        this.bucketName = bucketName;
        this.appId = appId;
        this.region = region;
        this.endpointHost = endpointHost;
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.serverTime = serverTime;
        this.expiredTime = expiredTime;
        this.validatedUntil = validatedUntil;
    }
}
