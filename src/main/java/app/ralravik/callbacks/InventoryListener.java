/*
 * Receives the result of an inventory query for the chip screen and consumes at most one owned
 * product. A failed result shows an error and stops. Otherwise the skus are scanned in order, and
 * the first one owned is consumed through the screen's helper, with chips.consumeFinishedListener
 * told when it is done.
 */
package app.ralravik.callbacks;

import android.util.Log;

import app.core.AppLog;

import app.billing.util.BillingHelper;
import app.billing.util.BillingInventoryListener;
import app.billing.util.BillingListener;

import com.welritia.ralravik.BuyChips;

public class InventoryListener implements BillingHelper.QueryInventoryListener {
    public InventoryListener(BuyChips buyChips) {
       chips = buyChips;
    }
    public final BuyChips chips;

    @Override
    public void onQueryFinished(BillingListener buyChips, BillingInventoryListener inv) {
        if (buyChips != null && buyChips.isFailure()) {
            chips.showError("Failed to query inventory: " + buyChips);
            return;
        }
        if (chips.iabHelper == null) {
            AppLog.logDisabled(">>> wwww mHalper is null");
        } else {
            AppLog.logDisabled(">>>> wwww mHalper is not null");
        }
        if (inv == null) {
            AppLog.logDisabled(">>>>>>??????????==INVENTORY::::is null ::" + inv);
        } else {
            AppLog.logDisabled(">>>>>>??????????==INVENTORY: is not null:::" + inv);
        }
        try {
            int i=0;
            // Skips the last entry of skus. A null inv throws here and lands in the catch, which
            // only logs.
            while(i<chips.skus.length-1) {
                String purchasedSku=chips.skus[i];
                AppLog.logDisabled(">>>>>>  sku = " + purchasedSku);
                boolean inventory=inv.hasPurchase(purchasedSku);
                if(inventory) {
                    Log.d("TAG", ">>>>>>>>>>>>     We have gas. Consuming it.");
                    AppLog.logDisabled(">>>>>>  sku in if condition = " + purchasedSku);
                    // A purchase of skus[4] is left unconsumed. Either way the scan returns after
                    // the first owned sku, so one query consumes at most one product.
                    if (!purchasedSku.equals(chips.skus[4])) {
                        chips.iabHelper.consume(inv.getPurchase(purchasedSku), chips.consumeFinishedListener);
                    }
                    return;
                }
                i++;
            }
        } catch (Exception e) {
            AppLog.logDisabled(">>>>>> exception  @ mGotInventoryListener ::" + e.toString());
            AppLog.logDisabled(">>>>>>??????????==INVENTORY RESULT::::is null ::" + buyChips);
        }
    }
}
