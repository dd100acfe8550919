/* Stand-in for com.huawei.hms.iap.IapClient (Huawei HMS In-App Purchases): only the members the app calls.
   HMS Core is not on this machine, so every call fails the way the service does when its environment is not ready
   (HMS Core missing, or HUAWEI ID not signed in when a test installed the package). When a test called
   Iap.setOwnedPurchasesForTest the environment is ready: the owned purchases are the test's, the store knows no
   products, a purchase ends cancelled by the user, and only an owned purchase can be consumed. */
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IapClient {
    public static final int ORDER_STATE_SUCCESS = 0;
    public static final int ORDER_STATE_FAILED = -1;
    public static final int ORDER_STATE_CANCEL = 60000;
    public static final int ORDER_HWID_NOT_LOGIN = 60050;
    public static final int ORDER_PRODUCT_NOT_OWNED = 60052;
    /** Package of HMS Core. */
    public static final String HMS_CORE_PACKAGE = "com.huawei.hwid";

    private final Context context;

    IapClient(Context context) {
        this.context = context;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (Iap.ownedPurchasesForTest() == null) {
            return Task.failed(notReady());
        }
        return Task.succeeded(new IsEnvReadyResult(new Status(ORDER_STATE_SUCCESS, "success", null)));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        List<String> owned = Iap.ownedPurchasesForTest();
        if (owned == null) {
            return Task.failed(notReady());
        }
        return Task.succeeded(new OwnedPurchasesResult(new Status(ORDER_STATE_SUCCESS, "success", null),
                new ArrayList<>(owned)));
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        if (Iap.ownedPurchasesForTest() == null) {
            return Task.failed(notReady());
        }
        return Task.succeeded(new ProductInfoResult(new Status(ORDER_STATE_SUCCESS, "success", null), new ArrayList<>()));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        if (Iap.ownedPurchasesForTest() == null) {
            return Task.failed(notReady());
        }
        return Task.failed(new ApiException(new Status(ORDER_STATE_CANCEL, "user cancelled the purchase", null)));
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        List<String> owned = Iap.ownedPurchasesForTest();
        if (owned == null) {
            return Task.failed(notReady());
        }
        for (String data : owned) {
            JSONObject json;
            try {
                json = new JSONObject(data);
            } catch (Exception e) {
                continue;
            }
            if (req.getPurchaseToken() != null && req.getPurchaseToken().equals(json.optString("purchaseToken"))) {
                return Task.succeeded(new ConsumeOwnedPurchaseResult(new Status(ORDER_STATE_SUCCESS, "success", null)));
            }
        }
        return Task.failed(new ApiException(new Status(ORDER_PRODUCT_NOT_OWNED, "product not owned", null)));
    }

    /** Reads the purchase result the store's screen returns; no intent (or no code in it) reads as cancelled. */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (data == null) {
            return new PurchaseResultInfo(ORDER_STATE_CANCEL, "user cancelled", null, null);
        }
        return new PurchaseResultInfo(data.getIntExtra("returnCode", ORDER_STATE_CANCEL), data.getStringExtra("errMsg"),
                data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
    }

    private ApiException notReady() {
        boolean installed;
        try {
            context.getPackageManager().getPackageInfo(HMS_CORE_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            return new ApiException(new Status(ORDER_HWID_NOT_LOGIN, "HUAWEI ID is not signed in", null));
        }
        return new ApiException(new Status(ORDER_STATE_FAILED, "HMS Core is not installed", null));
    }
}
