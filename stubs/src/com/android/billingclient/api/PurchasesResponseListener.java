// Plain stand-in for the real Google Play Billing Library (com.android.billingclient:billing), which is
// not served here. It holds only the members this app calls and never talks to Google Play.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
