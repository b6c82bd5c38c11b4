// Stand-in for the AppCoins migrator Utils (not served): the wallet billing service's action and
// package, unbinding from it, and the proof-of-attention start, which does nothing without a wallet.
package com.appcoins.migrator;

import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;

import com.appcoins.sdk.billing.helpers.WalletUtils;

public class Utils {

    public static String getBillingServiceActionProxy() {
        return "com.appcoins.wallet.iab.action.BIND";
    }

    public static String getBillingServicePackageProxy() {
        return WalletUtils.WALLET_PACKAGE;
    }

    /** Only a wallet's service was bound; without one there is nothing to unbind. */
    public static void unbindServiceProxyWallet(Context context, ServiceConnection connection) {
        if (WalletUtils.hasWalletInstalled()) {
            context.unbindService(connection);
        }
    }

    public static void startPOA(Application application, Context context) {
    }
}
