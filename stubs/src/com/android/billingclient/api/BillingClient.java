// Plain stand-in for the real Google Play Billing Library (com.android.billingclient:billing), which is
// not served here. It holds only the members this app calls and never talks to Google Play.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers as for a user who never paid: no purchases, and every billing flow ends with
 * USER_CANCELED. Only {@link Testing} can add a purchase. Callbacks are posted to the main looper,
 * as the real client calls them on the UI thread (under Robolectric: idle the main looper).
 */
public final class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    /** The subscriptions the stand-in serves, with their prices (USD). */
    private static final List<ProductDetails> CATALOG = Arrays.asList(
            ProductDetails.subscription("one_week", "$4.99", 4_990_000L),
            ProductDetails.subscription("one_month", "$12.99", 12_990_000L),
            ProductDetails.subscription("one_year", "$49.99", 49_990_000L),
            ProductDetails.subscription("one_year_sale", "$29.99", 29_990_000L));

    private static final Map<String, Purchase> testPurchases = new LinkedHashMap<>();
    private static final List<WeakReference<BillingClient>> clients = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; the real builder keeps it to reach the Google Play billing
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Reports OK at once on every call without binding to any service, unlike the real client,
     * whose setup can fail; nothing here ever calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        if (!ready) {
            ready = true;
            synchronized (clients) {
                clients.add(new WeakReference<>(this));
            }
        }
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
        synchronized (clients) {
            clients.removeIf(ref -> ref.get() == null || ref.get() == this);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers from the fixed CATALOG by exact id and type, where the real client asks Google Play
     * for the products set up in the Play Console.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.productList) {
            for (ProductDetails details : CATALOG) {
                if (details.getProductId().equals(wanted.productId) && details.getProductType().equals(wanted.productType)) {
                    found.add(details);
                }
            }
        }
        post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        // Only a SUBS query can return anything here; INAPP always gives an empty list, whereas
        // the real client returns the owned one-time products.
        List<Purchase> owned = ProductType.SUBS.equals(params.productType) ? ownedPurchases() : Collections.emptyList();
        post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Returns OK (the flow "opened"); the listener then gets USER_CANCELED with no purchase, or
     * OK with the test purchase when {@link Testing#setPurchase} set one for this product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown and the activity is ignored, unlike the real client; the
        // outcome depends only on the test purchases, taking the first listed product that has
        // one.
        if (!ready) {
            return disconnected();
        }
        Purchase purchase = null;
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            synchronized (testPurchases) {
                if (purchase == null) purchase = testPurchases.get(item.productDetails.getProductId());
            }
        }
        if (purchase != null) {
            List<Purchase> bought = Collections.singletonList(purchase);
            post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
        } else {
            post(() -> listener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled (billing stand-in)."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        boolean known = false;
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases.values()) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                    known = true;
                }
            }
        }
        BillingResult answer = known ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.");
        post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases.values());
        }
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Records nothing here; the real builder turns on support for pending purchases, and this
         * stub never reports a pending purchase.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * TEST-ONLY hook; the real library has nothing like it and app code must not call it.
     * Call {@link #reset()} after each test: the state is static and outlives an activity.
     */
    public static final class Testing {
        private Testing() {}

        /**
         * Makes the user own {@code productId}: queryPurchasesAsync (subs) returns a PURCHASED,
         * not yet acknowledged purchase for it, every connected client's PurchasesUpdatedListener
         * is called (posted) with OK and that purchase, and launchBillingFlow for it ends with it.
         */
        public static Purchase setPurchase(String productId) {
            Purchase purchase = new Purchase(productId, "test-token-" + productId);
            synchronized (testPurchases) {
                testPurchases.put(productId, purchase);
            }
            List<BillingClient> live = new ArrayList<>();
            synchronized (clients) {
                for (WeakReference<BillingClient> ref : clients) {
                    BillingClient client = ref.get();
                    if (client != null && client.ready) live.add(client);
                }
            }
            List<Purchase> bought = Collections.singletonList(purchase);
            for (BillingClient client : live) {
                post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), bought));
            }
            return purchase;
        }

        /** Back to the unpaid state: no purchases, no known clients. */
        public static void reset() {
            synchronized (testPurchases) {
                testPurchases.clear();
            }
            synchronized (clients) {
                clients.clear();
            }
        }
    }
}
