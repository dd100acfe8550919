package com.ou.wc.managers.product;

import com.google.gson.annotations.SerializedName;

/**
 * One product of the app's shop, as the server's product list sends it. Gson fills the fields by
 * JSON key; absent keys stay null.
 */
public final class Product {
    @SerializedName("sku")
    private String sku;

    @SerializedName("name")
    private String name;

    // Price in the shop's currency, e.g. 30.0
    @SerializedName("price")
    private Float price;

    public final String getSku() {
        return this.sku;
    }

    public final String getName() {
        return this.name;
    }

    public final Float getPrice() {
        return this.price;
    }

    @Override
    public final String toString() {
        return "Product(sku=" + this.sku + ", name=" + this.name + ", price=" + this.price + ")";
    }
}
