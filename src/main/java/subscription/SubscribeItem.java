/*
 * Holds one subscription record: a required sku, an optional expiry time in epoch milliseconds, a
 * purchase token and the platform of purchase. isValid compares the expiry with the current time.
 * equals, hashCode and toString cover all four fields. expiresDateMs is the only mutable field,
 * and SubscriptionManager.mergeSubscription updates it in place.
 */
package subscription;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class SubscribeItem {
    public final String sku;
    /**
     * Mutable so that a later expiry can be written onto an existing item; null means no known
     * expiry.
     */
    public Long expiresDateMs;
    public final String purchaseToken;
    public final String purchasedPlatform;

    public SubscribeItem(String sku, Long expiresDateMs, String purchaseToken, String purchasedPlatform) {
        // sku is the only field that must be non-null, which lets hashCode call sku.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(sku, "sku");
        this.sku = sku;
        this.expiresDateMs = expiresDateMs;
        this.purchaseToken = purchaseToken;
        this.purchasedPlatform = purchasedPlatform;
    }

    /**
     * Valid only when an expiry exists and lies strictly in the future. With the current time at
     * 1,000,000 ms, an expiry of 1,000,001 is valid and 1,000,000 is not.
     */
    public final boolean isValid() {
        Long expiresDate = this.expiresDateMs;
        if (expiresDate == null) {
            return false;
        }
        long expiresMs = expiresDate.longValue();
        // getTimeInMillis gives epoch milliseconds, the same unit as the stored expiry.
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        if (expiresMs > now.getTimeInMillis()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribeItem)) {
            return false;
        }
        SubscribeItem other = (SubscribeItem) obj;
        if (!Intrinsics.areEqual(this.sku, other.sku)) {
            return false;
        }
        // Expiry is part of equality and of the hash, so changing it alters how an item behaves as
        // a key in a hash-based collection.
        if (!Intrinsics.areEqual(this.expiresDateMs, other.expiresDateMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasedPlatform, other.purchasedPlatform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int expiresHash;
        // Fields are folded in declaration order, each null counting as 0, and the total is
        // multiplied by 31 before the next field is added.
        int hashCode = this.sku.hashCode() * 31;
        Long expiresDate = this.expiresDateMs;
        int i = 0;
        if (expiresDate == null) {
            expiresHash = 0;
        } else {
            expiresHash = expiresDate.hashCode();
        }
        int i2 = (hashCode + expiresHash) * 31;
        String token = this.purchaseToken;
        int i3 = (i2 + (token == null ? 0 : token.hashCode())) * 31;
        String platform = this.purchasedPlatform;
        if (platform != null) {
            i = platform.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        String sku = this.sku;
        Long expiresDate = this.expiresDateMs;
        String token = this.purchaseToken;
        String platform = this.purchasedPlatform;
        StringBuilder sb = new StringBuilder("SubscribeItem(sku=");
        sb.append(sku);
        sb.append(", expiresDateMs=");
        sb.append(expiresDate);
        sb.append(", purchaseToken=");
        sb.append(token);
        sb.append(", purchasedPlatform=");
        sb.append(platform);
        sb.append(")");
        return sb.toString();
    }
}
