// Stand-in for the AppCoins SDK's AppcoinsBilling (the wallet's in-app billing interface, not
// served).
package com.appcoins.billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppcoinsBilling extends IInterface {
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;
}
