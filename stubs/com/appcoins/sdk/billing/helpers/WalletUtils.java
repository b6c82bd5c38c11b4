// Stand-in for the AppCoins SDK's WalletUtils (not served): looks the AppCoins wallet app up in
// the package manager.
package com.appcoins.sdk.billing.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

public class WalletUtils {
    public static final String WALLET_PACKAGE = "com.appcoins.wallet";
    private static Context context;

    public static void setContext(Context context) {
        WalletUtils.context = context;
    }

    public static boolean hasWalletInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WALLET_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
