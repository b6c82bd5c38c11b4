/*
 * Binds the dashboard to an AppCoins billing service. On connect it stores the stub interface on
 * the screen and prepares a lowercase product-id list in a Bundle under ITEM_ID_LIST. On
 * disconnect it sets the stored service back to null.
 */
package app.ralravik.callbacks;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.appcoins.sdk.billing.helpers.AppcoinsBillingStubHelper;
import com.welritia.ralravik.DashBoard_Screen;

import java.util.ArrayList;

public class BillingServiceConnection2 implements ServiceConnection {
    public final DashBoard_Screen dashBoard_screen;

    public BillingServiceConnection2(DashBoard_Screen dashBoard_screen) {
        this.dashBoard_screen = dashBoard_screen;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface turns the raw IBinder into the billing interface that the dashboard holds
        // through setBillingService.
        DashBoard_Screen.setBillingService(
                this.dashBoard_screen, AppcoinsBillingStubHelper.Stub.asInterface(service));
        System.out.println(">>>>>>>>>>>SKU onServiceConnected");
        // The SKU query bundle is built but not sent anywhere.
        ArrayList<String> skuList = new ArrayList();
        Bundle query = new Bundle();
        // Each id in removeAdsProductIds is lowercased, so "NoAds" becomes "noads". An empty array
        // leaves the list empty.
        for (int i = 0; i < this.dashBoard_screen.removeAdsProductIds.length; i++) {
            skuList.add(this.dashBoard_screen.removeAdsProductIds[i].toLowerCase());
        }
        query.putStringArrayList("ITEM_ID_LIST", skuList);
        System.out.println(">>>>>>>>>>>>SKU onServiceConnected1111");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        System.out.println(">>>>>>SKU onServiceDisconnected");
        // Clearing the reference stops the dashboard from keeping the binder of a service that has
        // gone away.
        DashBoard_Screen.setBillingService(this.dashBoard_screen, null);
    }
}
