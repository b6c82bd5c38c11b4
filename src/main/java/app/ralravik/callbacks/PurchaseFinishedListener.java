/*
 * Handles the end of a chip purchase. A failure is reported to the screen, and a success grants
 * the matching pack by its index and then consumes it.
 */
package app.ralravik.callbacks;

import app.billing.util.BillingHelper;
import app.billing.util.BillingListener;
import app.billing.util.Purchase;

import app.core.AppLog;

import com.welritia.ralravik.BuyChips;

public class PurchaseFinishedListener implements BillingHelper.OnPurchaseFinishedListener {
    public final BuyChips chips;

    public PurchaseFinishedListener(BuyChips chips) {
        this.chips=chips;
    }

    /**
     * Set by the caller before a purchase. When it is 7, a failure shows an error and sets
     * purchaseFailedFlag instead of calling onPurchaseCancelled.
     */
    public int selectedIndex;

    @Override
    public void onPurchaseFinished(BillingListener result, Purchase info) {
        if (result != null) {
            AppLog.logDisabled("purchase YYYYYYYYY:: " + result);
        } else {
            AppLog.logDisabled("purchase YYYYYYYYY IS NULL ");
        }
        if (result.isFailure()) {
            if (selectedIndex == 7) {
                chips.showError("There is Some Problem Purchasing This Pack");
                chips.settingsManager.purchaseFailedFlag = true;
                return;
            }
            chips.onPurchaseCancelled("Error purchasing: " + result);
            return;
        }
        AppLog.logDisabled("purchase YYYYYYYYY 11111111");
        // Compares, ignoring case, against every sku but the last, so "pack2" matches "Pack2" at
        // index 2. The loop doesn't stop at a match, and purchases of skus[4] are granted but not
        // consumed.
        for (int i = 0; i < chips.skus.length - 1; i++) {
            String purchasedSku = chips.skus[i];
            if (info.getSku().equalsIgnoreCase(purchasedSku)) {
                AppLog.logDisabled("purchase YYYYYYYYY 22222222222 ");
                BuyChips.grantPurchase(chips,i);
                if (!purchasedSku.equals(chips.skus[4])) {
                    AppLog.logError("purchase InAppSku " + purchasedSku);
                    chips.iabHelper.consume(info, chips.consumeFinishedListener);
                }
            }
        }
    }
}
