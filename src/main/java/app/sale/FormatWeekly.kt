/*
 * Turns a yearly price in micros into a weekly price for display, using the device's default
 * locale. For example, 52,000,000 micros in USD gives $1.00.
 */
package app.sale

import java.text.NumberFormat
import java.util.Currency

/** A yearly price in micros as the price of one of its 52 weeks, formatted in [currency]. */
fun Long.formatWeekly(currency: String): String {
    // Currency.getInstance throws for a code that is not an ISO currency.
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currency)
    return format.format(this / 1_000_000.0 / 52)
}
