/*
 * Fetches temporary object-storage credentials through a signed COS request, caches them per
 * bucket, and builds or reuses one CosXmlSimpleService for withBucket callers. fetchCredentials
 * serialises fetches under a per-key lock and answers from credentialCache while validatedUntil
 * lies in the future. After an ordinary failure it refuses new fetches for that key for five
 * seconds. The volatile generation is read before each fetch or build, and shared state is written
 * only if generation has not changed. A change midway leaves the result returned but uncached.
 */
package app.cache;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;

import textutil.ContextCompatHelper;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.db.ServiceFactory;
import auth.SignedApiClient;
import auth.ServiceType;
import cosauth.CosSessionProvider;
import m6.i_2;

public final class CosServiceCache {
    public static volatile String activeRegion;
    public static CosXmlSimpleService cosService;
    public static volatile String currentBucket;
    public static volatile long expiry;
    public static String cachedKey = null;
    /**
     * Set to -1 until a service is cached; withBucket compares it with generation to decide
     * whether cosService must be rebuilt.
     */
    public static long cachedGeneration = -1;
    public static final CosServiceCache INSTANCE = new CosServiceCache();
    public static final ConcurrentHashMap<String, Object> locks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, PagingHost> credentialCache = new ConcurrentHashMap<>();
    /**
     * Holds SystemClock.elapsedRealtime deadlines per lock key; before a deadline passes,
     * fetchCredentials throws instead of calling the server.
     */
    public static final ConcurrentHashMap<String, Long> backoffUntil = new ConcurrentHashMap<>();
    public static volatile long generation = 0;
    public static final Object stateLock = new Object();
    public static final Object serviceLock = new Object();
    public static final Object configLock = new Object();

    // Credentials are cached per bucket; a failed request blocks new requests for five seconds unless it failed with a Row.
    public static PagingHost fetchCredentials(CosServiceCache cosServiceCache, String bucket, int defaultsMask) {
        // Bit 2 of defaultsMask drops the caller's bucket, so the request and the cache lookup
        // fall back to currentBucket; withBucket passes 1 and keeps the bucket.
        String requestedBucket = (defaultsMask & 2) != 0 ? null : bucket;
        if (i_2.b(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("云授权不能在主线程执行");
        }
        // The lock and backoff key is the current bucket, or "@default" before any fetch succeeds,
        // not the requested bucket. Fetches for different buckets therefore share one lock while
        // the same bucket is current.
        String key = currentBucket;
        if (key == null) {
            key = "@default";
        }
        ConcurrentHashMap<String, Object> concurrentHashMap = locks;
        Object lock = concurrentHashMap.get(key);
        if (lock == null) {
            Object newLock = new Object();
            // putIfAbsent makes concurrent first callers agree on a single lock object.
            Object race = concurrentHashMap.putIfAbsent(key, newLock);
            lock = race != null ? race : newLock;
        }
        synchronized (lock) {
            String activeBucket = requestedBucket != null ? requestedBucket : currentBucket;
            PagingHost cachedCredentials = activeBucket != null ? credentialCache.get(activeBucket) : null;
            if (cachedCredentials != null && SystemClock.elapsedRealtime() < cachedCredentials.validatedUntil) {
                return cachedCredentials;
            }
            long now = SystemClock.elapsedRealtime();
            Long longValue = backoffUntil.get(key);
            if (longValue == null) {
                longValue = 0L;
            }
            long j = longValue;
            if (now < j) {
                throw new IllegalStateException("云授权暂时不可用");
            }
            long localGeneration = generation;
            try {
                JSONObject jSONObject = new JSONObject();
                long call = SystemClock.elapsedRealtime();
                JSONObject jSONObjectPostSigned = SignedApiClient.instance.postSigned(ServiceType.COS, jSONObject, requestedBucket);
                long respReceived = SystemClock.elapsedRealtime();
                long serverTime = jSONObjectPostSigned.getLong("serverTime");
                long expiredTime = jSONObjectPostSigned.getLong("expiredTime");
                // Subtracts the round trip so the local window ends early; a 1800 s server window
                // with a 200 ms round trip gives 1,799,800 ms.
                long validWindowMs = (expiredTime - serverTime) * 1000 - (respReceived - call);
                long maxRefreshRemain = validWindowMs - 300000;
                JSONObject credentials = jSONObjectPostSigned.getJSONObject("credentials");
                String bucketName = jSONObjectPostSigned.getString("bucketName");
                String appId = jSONObjectPostSigned.getString("bucket");
                String region = jSONObjectPostSigned.getString("region");
                String endpointHost = jSONObjectPostSigned.getString("downloadBaseUrl");
                String tmpSecretId = credentials.getString("tmpSecretId");
                String tmpSecretKey = credentials.getString("tmpSecretKey");
                String sessionToken = credentials.getString("sessionToken");
                // Credentials are reused until five minutes before expiry; in the example that is
                // respReceived + 1,499,800 ms. Below five minutes the floor min(window, 5000)
                // applies, so a 4000 ms window is cached for 4000 ms.
                long validatedUntil = respReceived + Math.max(maxRefreshRemain, Math.min(validWindowMs, 5000L));
                PagingHost pagingHost = new PagingHost(bucketName, appId, region, endpointHost, tmpSecretId, tmpSecretKey,
                        sessionToken, serverTime, expiredTime, validatedUntil);
                // These checks run after the PagingHost is built but before it is cached; a
                // failure lands in the catch below and starts the five-second backoff.
                if (!(validWindowMs > 0 && bucketName.length() > 0 && appId.length() > 0 && region.length() > 0)) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!endpointHost.startsWith("https://")) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!(tmpSecretId.length() > 0 && tmpSecretKey.length() > 0 && sessionToken.length() > 0)) {
                    throw new IllegalStateException("Check failed.");
                }
                synchronized (stateLock) {
                    if (localGeneration == generation) {
                        // Cached under the bucketName from the response, which can differ from the
                        // bucket that was requested.
                        credentialCache.put(bucketName, pagingHost);
                        currentBucket = bucketName;
                        backoffUntil.remove(key);
                    }
                    return pagingHost;
                }
            } catch (Exception e) {
                synchronized (stateLock) {
                    if (localGeneration == generation && !(e instanceof Row)) {
                        backoffUntil.put(key, Long.valueOf(SystemClock.elapsedRealtime() + 5000));
                    }
                }
                // Rethrows the original exception unchanged, whether checked or not.
                throw sneakyThrow(e);
            }
        }
    }

    public final CosConfig withBucket(Context context, String bucket) {
        // Captured before the fetch, so a generation change during fetchCredentials or during the
        // build leaves this call's service uncached.
        long generation2 = generation;
        PagingHost pagingHostF = fetchCredentials(this, bucket, 1);
        String str2 = ContextCompatHelper.concatThree(pagingHostF.appId, ":", pagingHostF.region);
        CosConfig cosConfig;
        synchronized (serviceLock) {
            CosXmlSimpleService cosXmlSimpleService = cosService;
            // Rebuilds when no service exists, when the appId/region key str2 differs, or when
            // generation moved since caching or since this call began.
            if (cosXmlSimpleService == null || !i_2.b(cachedKey, str2) || cachedGeneration != generation2 || generation2 != generation) {
                CosXmlServiceConfig cosXmlServiceConfigBuilder = new CosXmlServiceConfig.Builder().setRegion(pagingHostF.region).setDebuggable(false).isHttps(true).builder();
                String bucketName = pagingHostF.bucketName;
                String appId = pagingHostF.appId;
                String region = pagingHostF.region;
                CosSessionProvider sessionProvider = new CosSessionProvider(bucketName, appId, region, new ServiceFactory(14));
                cosXmlSimpleService = new CosXmlSimpleService(context.getApplicationContext(), cosXmlServiceConfigBuilder, sessionProvider);
                synchronized (stateLock) {
                    // If generation changed meanwhile, the new service is still returned in the
                    // CosConfig but not cached.
                    if (generation2 == generation) {
                        cosService = cosXmlSimpleService;
                        cachedKey = str2;
                        cachedGeneration = generation2;
                    }
                }
            }
            cosConfig = new CosConfig(pagingHostF.appId, pagingHostF.bucketName, pagingHostF.region, pagingHostF.endpointHost, cosXmlSimpleService);
        }
        return cosConfig;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
