/*
 * Handles the result of a purchase started from the dashboard. A failed result shows an error only
 * when retryCount equals 7, and otherwise returns silently. A successful bigtwoemoveads purchase
 * is handed to startPurchase.
 */
package app.ralravik.callbacks;

import app.billing.util.BillingHelper;
import app.billing.util.BillingListener;
import app.billing.util.Purchase;

import app.core.AppLog;

import com.welritia.ralravik.DashBoard_Screen;

public class DashBoardPurchaseListener implements BillingHelper.OnPurchaseFinishedListener {
    private final DashBoard_Screen screen;
    /**
     * Public and not changed in this class, so its value is set from outside.
     */
    public int retryCount;

    public DashBoardPurchaseListener(DashBoard_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onPurchaseFinished(BillingListener result, Purchase purchase) {
        if (result != null) {
            AppLog.logDisabled("YYYYYYYYY:: " + result);
        } else {
            AppLog.logDisabled("YYYYYYYYY IS NULL ");
        }
        if (result.isFailure()) {
            if (retryCount == 7) {
                screen.showError("There is Some Problem Purchasing This Pack");
            }
            return;
        }

        AppLog.logDisabled("YYYYYYYYY 11111111");
        // The SKU comparison ignores case; purchases of any other SKU do nothing here.
        if ("bigtwoemoveads".equalsIgnoreCase(purchase.getSku())) {
            AppLog.logDisabled("YYYYYYYYY 22222222222 ");
            String token = purchase.getToken();
            // The purchase token is passed when present; a null or empty token falls back to the
            // order ID.
            if (token == null || token.equals("")) {
                screen.startPurchase(purchase.getOrderId(), "bigtwoemoveads", purchase, 0);
            } else {
                screen.startPurchase(token, "bigtwoemoveads", purchase, 0);
            }
        }
    }
}
