// Stand-in for the AppCoins SDK's AppcoinsBillingStubHelper (not served). There is no wallet and
// no web payment here: billing answers unpaid. Setup succeeds with nothing owned, and every buy,
// sku query and consume answers RESPONSE_CODE 3 (billing unavailable), so no purchase completes.
// Only a test may set testSkuDetails to have getSkuDetails answer otherwise.
package com.appcoins.sdk.billing.helpers;

import android.os.Bundle;
import android.os.IBinder;

import com.appcoins.billing.AppcoinsBilling;

public class AppcoinsBillingStubHelper implements AppcoinsBilling {
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    /** For tests only: the answer getSkuDetails gives instead of "unavailable". */
    public static Bundle testSkuDetails;

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        return testSkuDetails != null ? testSkuDetails : unavailable();
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return unavailable();
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle none = new Bundle();
        none.putInt("RESPONSE_CODE", 0);
        none.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new java.util.ArrayList<>());
        none.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new java.util.ArrayList<>());
        none.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new java.util.ArrayList<>());
        return none;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        return RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    private static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return response;
    }

    public static class Stub {
        public static AppcoinsBilling asInterface(IBinder binder) {
            return new AppcoinsBillingStubHelper();
        }
    }
}
