/* Stand-in for com.huawei.hms.iap.entity.ProductInfo (Huawei HMS): only the members the app calls. */
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;
    private final String price;
    private final long microsPrice;

    public ProductInfo(String productId, String price, long microsPrice) {
        this.productId = productId;
        this.price = price;
        this.microsPrice = microsPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public long getMicrosPrice() {
        return microsPrice;
    }
}
