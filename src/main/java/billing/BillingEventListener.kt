/*
 * A fun interface, so a Kotlin lambda can be passed as the listener.
 */
package billing

fun interface BillingEventListener {
    fun onBillingEvent(event: BillingEvent)
}
