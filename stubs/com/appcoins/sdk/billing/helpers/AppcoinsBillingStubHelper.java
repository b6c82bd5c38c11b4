// Stand-in for the AppCoins SDK's AppcoinsBillingStubHelper (not served). There is no wallet and
// no web payment here: billing answers RESPONSE_CODE 3 (billing unavailable). Only a test may set
// testSkuDetails to have another answer returned.
package com.appcoins.sdk.billing.helpers;

import android.os.Bundle;
import android.os.IBinder;

import com.appcoins.billing.AppcoinsBilling;

public class AppcoinsBillingStubHelper implements AppcoinsBilling {
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    /** For tests only: the answer getSkuDetails gives instead of "unavailable". */
    public static Bundle testSkuDetails;

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        if (testSkuDetails != null) {
            return testSkuDetails;
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return response;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public static class Stub {
        public static AppcoinsBilling asInterface(IBinder binder) {
            return new AppcoinsBillingStubHelper();
        }
    }
}
