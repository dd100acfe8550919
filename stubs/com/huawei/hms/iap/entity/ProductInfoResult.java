/* Stand-in for com.huawei.hms.iap.entity.ProductInfoResult (Huawei HMS): only the members the app calls. */
package com.huawei.hms.iap.entity;

import com.huawei.hms.support.api.client.Result;
import com.huawei.hms.support.api.client.Status;

import java.util.List;

public class ProductInfoResult extends Result {
    private final List<ProductInfo> productInfoList;

    public ProductInfoResult(Status status, List<ProductInfo> productInfoList) {
        super(status);
        this.productInfoList = productInfoList;
    }

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }
}
