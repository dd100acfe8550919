package remote;

/**
 * What a billing flow replaces: the purchase token of the subscription being changed, or, when
 * tokenOptional is set, no old purchase at all.
 */
public final class PurchaseParams {
    public String purchaseToken;
    public boolean tokenOptional;
}
