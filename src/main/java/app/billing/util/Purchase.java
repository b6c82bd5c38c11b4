/*
 * Parses the purchase JSON once in the constructor and keeps the raw text and signature alongside
 * the fields read from it.
 */
package app.billing.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase as the billing service returns it: its JSON data and the signature over it.
 */
public class Purchase {
    public final String originalJson, signature, sku, token, orderId;

    public Purchase(String originalJson, String signature) throws JSONException {
        // Malformed JSON throws a JSONException here, so no Purchase is ever built from
        // unparseable data.
        JSONObject json = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
        sku = json.optString("productId");
        // The token falls back to purchaseToken when there is no token key, and to an empty string
        // when neither is present. A missing productId or orderId also gives an empty string.
        token = json.optString("token", json.optString("purchaseToken"));
        orderId = json.optString("orderId");
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
