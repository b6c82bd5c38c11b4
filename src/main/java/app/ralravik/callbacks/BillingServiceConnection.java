/*
 * Connects to the billing service. Once bound, it stores the service's stub interface on the
 * BuyChips screen and asks for details of the screen's products. On disconnect it clears that
 * reference, so later calls see null.
 */
package app.ralravik.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.appcoins.sdk.billing.helpers.AppcoinsBillingStubHelper;
import com.welritia.ralravik.BuyChips;

import java.util.ArrayList;

public class BillingServiceConnection implements ServiceConnection {
    public final BuyChips chips;

    public BillingServiceConnection(BuyChips chips) {
        this.chips = chips;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        chips.billingClient = AppcoinsBillingStubHelper.Stub.asInterface(iBinder);
        System.out.println("SKU onServiceConnected");
        ArrayList<String> PRODUCT_IDS = new ArrayList<>();
        int i = 0;
        // Stops before the last entry of skus, so that entry is never queried. Ids are lowercased,
        // so "Pack1" is sent as "pack1".
        while (i < chips.skus.length - 1) {
            PRODUCT_IDS.add(chips.skus[i].toLowerCase());
            i++;
        }
        Bundle extraParams = new Bundle();
        extraParams.putStringArrayList("ITEM_ID_LIST", PRODUCT_IDS);
        BuyChips.querySkuDetails(chips,extraParams);
        System.out.println("SKU onServiceConnected1111");
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        System.out.println("SKU onServiceDisconnected");
        chips.billingClient = null;
    }
}
