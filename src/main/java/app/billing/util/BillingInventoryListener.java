/*
 * Holds verified owned purchases keyed by sku, filled by queryInventoryAsync; lookups of an
 * unknown sku give false or null.
 */
package app.billing.util;

import java.util.HashMap;

/**
 * The purchases the billing service reports as owned, by sku.
 */
public class BillingInventoryListener {
    public final HashMap<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return purchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }
}
