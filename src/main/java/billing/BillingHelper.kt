/*
 * Owns one BillingClient for the activity's lifetime. The constructor connects it and watches the
 * lifecycle; a successful setup triggers the product and purchase queries; and Play's purchase
 * callback merges new purchases in. The paths share state: connected gates the re-query on resume,
 * each query replaces purchases while each update merges into it, and productDetails backs
 * findProductDetails. Listeners receive only an event, so they must read purchases or
 * productDetails through this object afterwards. After a disconnect, resumes skip the purchase
 * query until onBillingSetupFinished succeeds again.
 */
package billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import subscription.PeriodOptions

/**
 * Connects Play Billing for the subscriptions in [periodOptions] and reports to [listener]:
 * PRODUCTS_FETCHED once their details arrive, PURCHASE_RESTORED after the first purchase query and
 * PURCHASE_RESUMED after a later resume's, owned or not, PURCHASE_COMPLETED after a
 * purchase, PURCHASE_FAILED when a purchase does not happen. Owned purchases are acknowledged.
 * Every callback arrives on the main thread.
 */
class BillingHelper(
    activity: Activity,
    private val periodOptions: PeriodOptions,
    private val listener: BillingEventListener,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Built with this object as its purchases listener. The billing library's build rejects a
     * client without enablePendingPurchases.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /** The user's subscriptions as Play last reported them. */
    var purchases: List<Purchase> = emptyList()
        private set

    /** True once the product details query has answered OK. */
    var productDetailsQueried = false
        private set

    /**
     * Empty until the details query answers OK; a failed query leaves the previous list in place.
     */
    private var productDetails: List<ProductDetails> = emptyList()
    /**
     * Set only by a successful setup and cleared on disconnect. Only the re-query on resume reads
     * it.
     */
    private var connected = false
    /**
     * Lets the first ON_RESUME pass without a query, because setup already queries purchases.
     */
    private var resumedBefore = false

    /**
     * The connection starts before the observer is added. An activity that is not a LifecycleOwner
     * gets no re-query on resume and no endConnection on destroy.
     */
    init {
        billingClient.startConnection(this)
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // The first resume follows the start-up query; later ones pick up purchases made
                // or finished while the app was away.
                Lifecycle.Event.ON_RESUME ->
                    if (resumedBefore && connected) queryPurchases(BillingEvent.PURCHASE_RESUMED) else resumedBefore = true
                // Closing here ties the client's life to the activity's.
                Lifecycle.Event.ON_DESTROY -> billingClient.endConnection()
                else -> {}
            }
        })
    }

    /**
     * A linear search over the fetched details. It returns null before PRODUCTS_FETCHED, or for an
     * id the query did not return.
     */
    fun findProductDetails(id: String): ProductDetails? = productDetails.firstOrNull { it.productId == id }

    /**
     * Logs and then notifies. The code only reaches the log, not the listener, and defaults to
     * ERROR when the caller has none.
     */
    fun reportError(event: BillingEvent, message: String?, code: Int = BillingResponseCode.ERROR) {
        Log.w(TAG, "$event (code $code): $message")
        listener.onBillingEvent(event)
    }

    /**
     * A setup result other than OK reports BILLING_ERROR and leaves connected false, so no queries
     * run.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingResponseCode.OK) {
            reportError(BillingEvent.BILLING_ERROR, billingResult.debugMessage, billingResult.responseCode)
            return
        }
        // The two queries run in parallel, so PRODUCTS_FETCHED and PURCHASE_RESTORED may arrive in
        // either order.
        connected = true
        queryProductDetails()
        queryPurchases(BillingEvent.PURCHASE_RESTORED)
    }

    override fun onBillingServiceDisconnected() {
        connected = false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // A null list with OK counts as an empty update. In the merge below, old tokens A
                // and B with an update of B and C give A, B and C, where the new B object replaces
                // the old one.
                val bought = purchases.orEmpty()
                // Updated before the event, as listeners read [purchases].
                this.purchases = this.purchases.filter { old -> bought.none { it.purchaseToken == old.purchaseToken } } + bought
                // Every reported purchase is passed on, but acknowledge skips those that are
                // pending or already acknowledged.
                bought.forEach(::acknowledge)
                // An update that holds only pending purchases is merged but sends no event yet.
                if (bought.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                    listener.onBillingEvent(BillingEvent.PURCHASE_COMPLETED)
                }
            }
            // An owned item means the local list is out of date, so a fresh query restores it and
            // reports PURCHASE_RESTORED instead of a failure.
            BillingResponseCode.ITEM_ALREADY_OWNED -> queryPurchases(BillingEvent.PURCHASE_RESTORED)
            else -> reportError(BillingEvent.PURCHASE_FAILED, billingResult.debugMessage, billingResult.responseCode)
        }
    }

    /**
     * Queries every id in periodOptions as a subscription, all in one request.
     */
    private fun queryProductDetails() {
        val products = periodOptions.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingResponseCode.OK) {
                // The flag stays true even if a later query fails.
                productDetails = details.toList()
                productDetailsQueried = true
                listener.onBillingEvent(BillingEvent.PRODUCTS_FETCHED)
            } else {
                reportError(BillingEvent.BILLING_ERROR, result.debugMessage, result.responseCode)
            }
        }
    }

    /** Reports [event] after every successful query, so the listener re-checks [purchases] even when none is owned. */
    private fun queryPurchases(event: BillingEvent) {
        // Only subscriptions are queried, so one-time products never enter purchases.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, found ->
            if (result.responseCode != BillingResponseCode.OK) {
                reportError(BillingEvent.BILLING_ERROR, result.debugMessage, result.responseCode)
                return@queryPurchasesAsync
            }
            // Replaces the whole list, including purchases the merge in onPurchasesUpdated had
            // added, so Play's answer wins.
            purchases = found.toList()
            // Purchases that Play already marks as acknowledged are skipped inside acknowledge.
            purchases.forEach(::acknowledge)
            listener.onBillingEvent(event)
        }
    }

    /** Play refunds a subscription purchase that is not acknowledged within three days. */
    private fun acknowledge(purchase: Purchase) {
        // Pending purchases cannot be acknowledged yet. They are tried again when a later update
        // or query reports them as PURCHASED.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // A failed acknowledgement is only logged. The next query tries again, because the
        // purchase still reads as unacknowledged.
        billingClient.acknowledgePurchase(params) { result ->
            if (result.responseCode != BillingResponseCode.OK) {
                Log.w(TAG, "Acknowledge failed (code ${result.responseCode}): ${result.debugMessage}")
            }
        }
    }

    private companion object {
        const val TAG = "BillingHelper"
    }
}
