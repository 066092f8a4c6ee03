/*
 * Carries out one of three fragment updates chosen by kind: reporting continue-with-ads and
 * leaving, filling the price labels from cached ProductDetails, or, after a purchase result,
 * reporting premium status and leaving. Both results go to the parent fragment manager under the
 * request key continue_with_ads, so one listener for that key receives both bundles, told apart by
 * their boolean key. Only the purchase branch reads value.
 */
package app.iap

import android.os.Bundle
import app.extensions.formatPrice
import com.android.billingclient.api.ProductDetails
import com.bf.aidoll.ui.iap.iap.IapFragment

class IapFragmentUpdateAction(
    private val fragment: IapFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Report the choice to continue with ads, then leave the screen
                val result = Bundle().apply {
                    putBoolean("continue_with_ads", true)
                }

                fragment.parentFragmentManager.setFragmentResult("continue_with_ads", result)
                fragment.navigator.goBack()
            }
            1 -> {
                // Show the loaded plan prices, falling back to default prices
                val weekProduct = fragment.mainActivity.cache["one_week"] as ProductDetails?
                val monthProduct = fragment.mainActivity.cache["one_month"] as ProductDetails?
                val yearProduct = fragment.mainActivity.cache["one_year"] as ProductDetails?

                val weeklyFormatted = weekProduct?.formatPrice() ?: "$4.99"
                // As with the weekly line above, a missing cache entry yields a fixed dollar
                // string, e.g. no one_month product gives $12.99.
                val monthlyFormatted = monthProduct?.formatPrice() ?: "$12.99"
                val yearlyFormatted = yearProduct?.formatPrice() ?: "$49.99"

                fragment.binding.weekPriceText.text = fragment.buildPlanTitle(weeklyFormatted, "per week")
                fragment.binding.monthPriceText.text = fragment.buildPlanTitle(monthlyFormatted, "per month")
                fragment.binding.yearPriceText.text = fragment.buildPlanTitle(yearlyFormatted, "per year")

                // Takes the first pricing phase of the first offer, and a null anywhere in the
                // chain yields null, e.g. a product with no offers.
                val monthlyPriceMicros =
                    monthProduct?.subscriptionOfferDetails
                        ?.firstOrNull()
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull()
                        ?.priceAmountMicros

                // The whole yearly phase is kept so that its amount and its currency code come
                // from the same phase.
                val yearlyPrice =
                    yearProduct?.subscriptionOfferDetails
                        ?.firstOrNull()
                        ?.pricingPhases
                        ?.pricingPhaseList
                        ?.firstOrNull()

                val yearlyPriceMicros = yearlyPrice?.priceAmountMicros
                val currencyCode = yearlyPrice?.priceCurrencyCode

                // The radio labels change only when the yearly phase has a currency code.
                // Otherwise they keep their current text. A missing monthly price is passed as 0
                // micros.
                if (currencyCode != null) {
                    // The monthly amount is formatted with the currency code of the yearly phase.
                    fragment.binding.monthRadio.text =
                        fragment.buildWeeklyPrice(
                            planName = "Monthly",
                            priceMicros = monthlyPriceMicros ?: 0,
                            currencyCode = currencyCode,
                            isBestValue = false,
                        )
                    // Only the yearly label is marked as best value.
                    fragment.binding.yearRadio.text =
                        fragment.buildWeeklyPrice(
                            planName = "Yearly",
                            priceMicros = yearlyPriceMicros ?: 0,
                            currencyCode = currencyCode,
                            isBestValue = true,
                        )
                }
            }
            else -> {
                // On success, report the premium result and leave the screen
                val success = value as Boolean

                // A false value leaves the screen open and sends no result, and value must be a
                // non-null Boolean or the cast throws.
                if (success) {
                    val result =
                        Bundle().apply {
                            // The stored flag is fragment.isProUser rather than the success value,
                            // so it can be false even after a successful result.
                            putBoolean("continue_with_premium", fragment.isProUser)
                        }

                    fragment.parentFragmentManager.setFragmentResult("continue_with_ads", result)
                    fragment.navigator.goBack()
                }
            }
        }
        // Every kind returns Unit, so callers get no status back.
        return Unit
    }
}
