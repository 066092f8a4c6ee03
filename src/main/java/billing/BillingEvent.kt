/*
 * Events that BillingHelper sends to its listener. Each event is reported alone, without the
 * purchase or product it concerns.
 */
package billing

enum class BillingEvent {
    PURCHASE_COMPLETED,
    PURCHASE_RESTORED,
    PURCHASE_RESUMED,
    PURCHASE_FAILED,
    PRODUCTS_FETCHED,

    /** Setting up billing or one of its queries failed. */
    BILLING_ERROR,
}
