/* Stand-in for com.huawei.hms.support.account.result.AuthAccount (Huawei HMS Account): only the members the app calls. */
package com.huawei.hms.support.account.result;

/**
 * Keeps only these five values, given to the constructor, while HMS's AuthAccount also carries
 * others, such as the ID token and email.
 */
public class AuthAccount {
    private final String openId;
    private final String displayName;
    private final String accessToken;
    private final String avatarUriString;
    private final long expirationTimeSecs;

    public AuthAccount(String openId, String displayName, String accessToken, String avatarUriString,
            long expirationTimeSecs) {
        this.openId = openId;
        this.displayName = displayName;
        this.accessToken = accessToken;
        this.avatarUriString = avatarUriString;
        this.expirationTimeSecs = expirationTimeSecs;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }

    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }
}
