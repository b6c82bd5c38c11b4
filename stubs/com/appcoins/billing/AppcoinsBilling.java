// Stand-in for the AppCoins SDK's AppcoinsBilling (the wallet's in-app billing interface, not
// served).
package com.appcoins.billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each call takes an API version and package name; any may throw RemoteException.
 */
public interface AppcoinsBilling extends IInterface {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;
}
