/*
 * Holds one priced subscription plan as an immutable value with field-by-field equality, hashing
 * and a readable toString. The id is required, the offer id is optional, and the price is kept
 * both as display text and as a long amount with its currency.
 */
package app.billing;

import h.D_2;

import i6.i_2;

public final class PlaySubscriptionProduct {
    public final String basePlanId;
    public final String billingPeriod;
    public final String formattedPrice;
    public final String offerId;
    public final String priceCurrencyCode;
    public final long priceAmountMicros;
    public final String productId;

    public PlaySubscriptionProduct(String productId, String basePlanId, String offerId, String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
        // Only productId is checked at construction. The other fields accept null, but hashCode
        // needs every field except offerId to be non-null.
        i_2.g(productId, "productId");
        this.productId = productId;
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.billingPeriod = billingPeriod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaySubscriptionProduct)) {
            return false;
        }
        PlaySubscriptionProduct playSubscriptionProduct = (PlaySubscriptionProduct) obj;
        // Two products are equal only when all seven fields match. For example, the same plan with
        // priceAmountMicros 990000 and with 1990000 counts as two different products.
        return i_2.b(this.productId, playSubscriptionProduct.productId) && i_2.b(this.basePlanId, playSubscriptionProduct.basePlanId) && i_2.b(this.offerId, playSubscriptionProduct.offerId) && i_2.b(this.formattedPrice, playSubscriptionProduct.formattedPrice) && this.priceAmountMicros == playSubscriptionProduct.priceAmountMicros && i_2.b(this.priceCurrencyCode, playSubscriptionProduct.priceCurrencyCode) && i_2.b(this.billingPeriod, playSubscriptionProduct.billingPeriod);
    }

    @Override
    public final int hashCode() {
        // Folds productId, basePlanId, offerId, formattedPrice, priceAmountMicros,
        // priceCurrencyCode and billingPeriod in that order, multiplying by 31 between steps, so
        // it covers exactly the fields equals compares. Only offerId is read null-tolerantly and
        // adds 0 when absent; a null in any other String field throws NullPointerException here.
        int result = this.productId.hashCode() * 31;
        result = (this.basePlanId.hashCode() + result) * 31;
        String str = this.offerId;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (this.formattedPrice.hashCode() + result) * 31;
        result = (Long.hashCode(this.priceAmountMicros) + result) * 31;
        result = (this.priceCurrencyCode.hashCode() + result) * 31;
        return this.billingPeriod.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order; the billingPeriod value and the closing ")" are
        // passed to D_2.h together with the builder.
        StringBuilder sb = new StringBuilder("PlaySubscriptionProduct(productId=");
        sb.append(this.productId);
        sb.append(", basePlanId=");
        sb.append(this.basePlanId);
        sb.append(", offerId=");
        sb.append(this.offerId);
        sb.append(", formattedPrice=");
        sb.append(this.formattedPrice);
        sb.append(", priceAmountMicros=");
        sb.append(this.priceAmountMicros);
        sb.append(", priceCurrencyCode=");
        sb.append(this.priceCurrencyCode);
        sb.append(", billingPeriod=");
        return D_2.h(this.billingPeriod, ")", sb);
    }
}
