/*
 * Wraps a bound billing service behind callback-style calls for setup, reading owned purchases,
 * buying, consuming and teardown. startSetup must run first, because every other call goes through
 * the service field it sets. A call made before the service connects throws inside its try block
 * and is reported as code 6. launchPurchaseFlow stores the request code and listener that
 * handleActivityResult later matches and clears, so only one purchase is tracked at a time. Every
 * purchase handed to a listener has first passed verify.
 */
package app.billing.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.appcoins.billing.AppcoinsBilling;
import com.appcoins.migrator.Utils;
import com.appcoins.sdk.billing.helpers.AppcoinsBillingStubHelper;
import com.appcoins.sdk.billing.helpers.IBinderWalletNotInstalled;
import com.appcoins.sdk.billing.helpers.WalletUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * In-app billing over the AppCoins billing service (API 3, type "inapp"). A purchase is accepted
 * only when its signature verifies against the app's public key.
 */
public class BillingHelper {

    public interface OnSetupFinishedListener {
        void onSetupFinished(BillingListener result);
    }

    /**
     * Every failure path passes a null purchase, so the purchase may be used only when the result
     * is a success.
     */
    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(BillingListener result, Purchase purchase);
    }

    /**
     * The inventory is never null, even when the query fails, and it holds only purchases whose
     * signature verified.
     */
    public interface QueryInventoryListener {
        void onQueryFinished(BillingListener result, BillingInventoryListener inventory);
    }

    public interface ConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, BillingListener result);
    }

    public Activity context;
    public String publicKey;
    public boolean debugLogging;
    /**
     * Null until a binder is delivered, and null again after a disconnect or dispose.
     */
    public AppcoinsBilling service;
    public ServiceConnection connection;
    /**
     * True only when bindService succeeded, so dispose unbinds only a connection that was really
     * bound; the no-wallet path leaves it false.
     */
    public boolean bound;
    /**
     * Matched in handleActivityResult together with a non-null purchaseListener to recognise the
     * result of the purchase in flight.
     */
    public int requestCode;
    public OnPurchaseFinishedListener purchaseListener;

    public BillingHelper(Activity context, String publicKey) {
        this.context = context;
        this.publicKey = publicKey;
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void log(String msg) {
        if (debugLogging)
            Log.d("BillingHelper", msg);
    }

    /**
     * Connects to the wallet's billing service, or without a wallet to the SDK's own, and reports
     * whether in-app billing is supported.
     */
    public void startSetup(OnSetupFinishedListener listener) {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = AppcoinsBillingStubHelper.Stub.asInterface(binder);
                int response;
                try {
                    // API version 3 and type "inapp" are passed on every service call in this
                    // class.
                    response = service.isBillingSupported(3, context.getPackageName(), "inapp");
                } catch (Exception e) {
                    // Any exception is reported as 6, the code every catch block in this class
                    // uses.
                    response = 6;
                }
                log("Setup finished: " + response);
                // The listener is called even when billing is not supported, so callers must check
                // the result.
                listener.onSetupFinished(new BillingListener(response, "Billing setup"));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        if (WalletUtils.hasWalletInstalled()) {
            Intent intent = new Intent(Utils.getBillingServiceActionProxy());
            intent.setPackage(Utils.getBillingServicePackageProxy());
            // If bindService returns false no connection arrives, and the setup listener is never
            // called.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } else {
            // Without a wallet the callback is invoked directly with an IBinderWalletNotInstalled
            // binder, so setup completes on this thread before startSetup returns.
            connection.onServiceConnected(new ComponentName("", ""), new IBinderWalletNotInstalled());
        }
    }

    /**
     * Owned purchases with a valid signature; skus are not queried.
     */
    public void queryInventoryAsync(boolean querySkuDetails, QueryInventoryListener listener) {
        BillingInventoryListener inventory = new BillingInventoryListener();
        int response;
        try {
            Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
            response = owned.getInt("RESPONSE_CODE");
            if (response == 0) {
                ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // Data and signatures are paired by index. A purchase that fails verify is
                // dropped, and the rest of the query still succeeds.
                for (int i = 0; i < data.size(); i++) {
                    if (verify(data.get(i), signatures.get(i))) {
                        Purchase purchase = new Purchase(data.get(i), signatures.get(i));
                        // Keyed by sku, so a later purchase with the same sku replaces an earlier
                        // one.
                        inventory.purchases.put(purchase.getSku(), purchase);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a missing list or a JSONException from Purchase, turns the
            // whole result into 6.
            response = 6;
        }
        log("Inventory: " + response + " " + inventory.purchases.keySet());
        listener.onQueryFinished(new BillingListener(response, "Inventory"), inventory);
    }

    /**
     * Starts the service's buy intent; the result comes back through handleActivityResult. When the
     * service gives no buy intent the listener gets the failure at once.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnPurchaseFinishedListener listener) {
        int response;
        try {
            Bundle buy = service.getBuyIntent(3, context.getPackageName(), sku, "inapp", "");
            response = buy.getInt("RESPONSE_CODE");
            if (response == 0) {
                // The request code and listener are stored only once a buy intent exists. A failed
                // launch therefore leaves the pending state untouched.
                this.requestCode = requestCode;
                purchaseListener = listener;
                PendingIntent buyIntent = buy.getParcelable("BUY_INTENT");
                // The result arrives in the activity's onActivityResult, which must forward it to
                // handleActivityResult for the listener to be called.
                activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                // Returning here skips the failure callback below; the listener is called later
                // from handleActivityResult.
                return;
            }
        } catch (Exception e) {
            response = 6;
        }
        log("Unable to buy " + sku + ": " + response);
        listener.onPurchaseFinished(new BillingListener(response, "Unable to buy item"), null);
    }

    /**
     * Returns false for results that are not of the running purchase.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseListener == null)
            return false;
        // The listener is cleared before it is called, so a second result with the same code
        // returns false.
        OnPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        // A missing data intent counts as 6, while a missing RESPONSE_CODE extra defaults to 0,
        // which is success.
        int response = data == null ? 6 : data.getIntExtra("RESPONSE_CODE", 0);
        // A cancel overrides the reported code. For example, RESULT_CANCELED with code 0 becomes
        // 1, and no purchase is parsed.
        if (resultCode == Activity.RESULT_CANCELED)
            response = 1;
        if (response == 0) {
            String json = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            try {
                // verify returns false when json or signature is null, because it catches the
                // exception; a JSONException from Purchase is caught below.
                if (verify(json, signature)) {
                    listener.onPurchaseFinished(new BillingListener(0, "Purchase"), new Purchase(json, signature));
                    return true;
                }
            } catch (Exception e) {
                log("Bad purchase data: " + e);
            }
            // A failed signature and bad JSON both end here as 6.
            response = 6;
        }
        listener.onPurchaseFinished(new BillingListener(response, "Purchase failed"), null);
        return true;
    }

    public void consume(Purchase purchase, ConsumeFinishedListener listener) {
        int response;
        try {
            // Consumes by purchase token and passes the service's code on unchanged.
            response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
        } catch (Exception e) {
            response = 6;
        }
        listener.onConsumeFinished(purchase, new BillingListener(response, "Consume " + purchase.getSku()));
    }

    public void dispose() {
        // Clearing purchaseListener below makes a late activity result return false from
        // handleActivityResult.
        if (bound)
            context.unbindService(connection);
        bound = false;
        service = null;
        purchaseListener = null;
    }

    public boolean verify(String data, String signature) {
        try {
            // The Base64 X.509 key is decoded again on every call. The data is hashed with
            // SHA1withRSA over its bytes in the platform default charset.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(data.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            log("Signature not verified: " + e);
            return false;
        }
    }
}
