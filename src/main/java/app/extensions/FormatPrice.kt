package app.extensions

import com.android.billingclient.api.ProductDetails

/** The formatted price of the first offer's first pricing phase, or null when there is none. */
fun ProductDetails.formatPrice(): String? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
