// Stand-in for the AppCoins SDK's IBinderWalletNotInstalled (not served): the binder handed to
// the billing connection when no wallet is installed.
package com.appcoins.sdk.billing.helpers;

import android.os.Binder;

public class IBinderWalletNotInstalled extends Binder {
}
