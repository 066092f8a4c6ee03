/*
 * Lets the ids be walked with for loops and Iterable extensions, in list order.
 */
package subscription

/**
 * The subscription product ids the paywall offers, in display order (one_week, one_month, one_year,
 * one_year_sale).
 */
class PeriodOptions(private val ids: List<String>) : Iterable<String> {
    override fun iterator(): Iterator<String> = ids.iterator()
}
