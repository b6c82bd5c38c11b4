/*
 * Background thread that asks the billing service for in-app SKU details and stores the raw reply
 * in chips.extras. For each returned product it copies the price into packPrices at the matching
 * skus index. Each matched price is then shown in packPriceViews on the UI thread, but only if a
 * network is available when that block runs. Any exception, including a JSON error, is caught and
 * printed; that ends the thread and leaves later prices unchanged.
 */
package app.ralravik.callbacks;

import android.os.Bundle;

import app.core.AppLog;

import com.welritia.ralravik.BuyChips;

import java.util.ArrayList;

import org.json.JSONObject;

public class SkuDetailsFetcher extends Thread {
    private final BuyChips chips;
    private final Bundle bundle;

    public SkuDetailsFetcher(BuyChips chips, Bundle bundle) {
        super();
        this.chips = chips;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        try {
            chips.extras = chips.billingClient.getSkuDetails(3, chips.getPackageName(), "inapp", bundle);
            int response = chips.extras.getInt("RESPONSE_CODE");
            AppLog.logDisabled("WWWWWWWWWWWWWWWWWW:: getSkuDetails2222222222222222222222:: " + response);

            // Only response code 0 leads to reading DETAILS_LIST; any other code ends the thread
            // with no prices changed.
            if (response == 0) {
                ArrayList<String> responseList = chips.extras.getStringArrayList("DETAILS_LIST");
                AppLog.logDisabled("WWWWWWWWWWWWWWWWWW:: getSkuDetails3333333333333333333333");

                // Each entry is a JSON string, and getString throws if price or productId is
                // missing; the outer catch then stops the whole loop.
                for (int i = 0; i < responseList.size(); i++) {
                    JSONObject object = new JSONObject(responseList.get(i));

                    System.out.println("SKU DETAIL:::" + object.toString());

                    String price = object.getString("price");
                    String skuDetails = object.getString("productId");
                    // The case-insensitive match checks indices 0 to skus.length - 2, so the last
                    // entry in skus is never matched.
                    for (int k = 0; k < chips.skus.length - 1; k++) {
                        if (skuDetails.equalsIgnoreCase(chips.skus[k])) {
                            chips.packPrices[k] = price;
                            AppLog.logDisabled("WWWWWWWWWWWWWWWWWW:: getSkuDetails4444444444444444444444   " + chips.packPrices[k] + " ... " + price);
                            // k is copied to an effectively final local so the lambda can capture
                            // it.
                            final int j = k;
                            chips.runOnUiThread(() -> {
                                if (chips.isNetworkAvailable()) {
                                    // packPrices[j] is read when the block runs, so a later write
                                    // to that slot would show instead.
                                    chips.packPriceViews[j].setText(chips.packPrices[j] + "");
                                }
                            });
                            // break stops at the first matching index, so a productId listed twice
                            // in skus fills only the first slot.
                            break;
                        }
                    }
                }
                AppLog.logDisabled("WWWWWWWWWWWWWWWWWW:: getSkuDetails4444444444444444444444");

                System.out.println("SKU onServiceConnected22222");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
