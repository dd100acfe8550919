/* Stand-in for com.tencent.qcloud.core.auth.ShortTimeCredentialProvider (Tencent Cloud core): carries the keys and
   the key lifetime it is given. */
package com.tencent.qcloud.core.auth;

public class ShortTimeCredentialProvider implements QCloudCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final long keyDurationSeconds;

    public ShortTimeCredentialProvider(String secretId, String secretKey, long keyDurationSeconds) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.keyDurationSeconds = keyDurationSeconds;
    }

    public String getSecretId() {
        return secretId;
    }

    public long getKeyDuration() {
        return keyDurationSeconds;
    }
}
