/*
 * Drives a flash-sale paywall: button handlers, observers on the main activity's product and
 * pro-status LiveData, and price text built from cached billing ProductDetails. updatePrices
 * composes one spanned line with the yearly price struck through beside the bold sale price, then
 * a weekly line taken from the sale product's first offer and first pricing phase. Hard-coded
 * price strings fill in when a product is not cached. On both stop and destroy, the fragment
 * clears SaleCountdown's shared pendingFragment and cancels its timer, so the countdown stops once
 * the screen leaves view.
 */
package com.bf.aidoll.ui.iap.flash_sale

import android.view.View
import androidx.lifecycle.Lifecycle
import com.bf.aidoll.R
import com.intuit.ssp.R as SspResources
import app.ui.actions.BaseFragment
import app.ui.actions.ActionClickListener
import app.ui.flashsale.FlashSaleActions
import app.ui.flashsale.FlashSaleBindingInflater
import app.ui.flashsale.FlashSaleClickHandler
import app.ui.flashsale.ObserverFunctionAdapter
import app.binding.PaywallBaseBinding
import app.callback.SaleCallback
import app.extensions.formatPrice
import app.extensions.setOnSingleClickListener
import extensions.repeatOnFragment
import countdown.SaleCountdown
import app.sale.formatWeekly
import navigation.ScreenNavigator
import app.ads.DeferredAction
import com.android.billingclient.api.ProductDetails
import media.StyledTextHelper
import kotlinx.coroutines.Dispatchers

class FlashSaleFragment :
    BaseFragment<PaywallBaseBinding>(FlashSaleBindingInflater.INFLATE_BINDING), SaleCallback {


    override fun setupViews() {

        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))

        binding.continueButton.setOnSingleClickListener(FlashSaleClickHandler(this, 0))

        binding.continueAdsText.setOnSingleClickListener(FlashSaleClickHandler(this, 1))

    }

    override fun setupListeners() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicates.
        mainActivity.productsLoaded.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(0, FlashSaleClickHandler(this, 2))
        )
        mainActivity.proStatus.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(0, FlashSaleClickHandler(this, 3))
        )
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)

        ScreenNavigator.onBackPressed(
            this,
            requireActivity(),
            FlashSaleActions(this, 1)
        )
    }

    /**
     * Evaluated once per fragment instance; a null result counts as not pro below, and a
     * non-Boolean result throws ClassCastException on first read.
     */
    val isPro: Boolean? by lazy { FlashSaleActions(this, 0)() as Boolean? }

    override fun setupObservers() {
        repeatOnFragment(Lifecycle.State.RESUMED, Dispatchers.IO, FlashSaleActions(this, 2))

        // Only an exact true shows the ads text; false or null hides it.
        binding.continueAdsText.visibility = if (isPro == true) View.VISIBLE else View.GONE
        // Prices are filled right away from whatever the activity cache holds at this moment.
        updatePrices()
    }
    fun postUpdate() {
        // Any exception thrown while reaching the binding or posting is discarded, so callers
        // never see a failure from this method.
        try {
            binding.root.post(DeferredAction(this, 15))
        } catch (e: Exception) { }
    }


    val saleProductId: String = "one_year_sale"

    fun updatePrices() {
        // A missing cache entry yields null, which selects the fallback string.
        val yearlyProduct = mainActivity.cache["one_year"] as ProductDetails?
        val yearlyPrice = yearlyProduct?.formatPrice() ?: "$49.99"

        val saleProduct = mainActivity.cache["one_year_sale"] as ProductDetails?
        val discountedPrice = saleProduct?.formatPrice() ?: "$39.99"

        val spanHelper = StyledTextHelper(requireContext(), 0)
        // With both fallbacks, the joined result reads "Just $49.99 $39.99 per year", with the
        // first price struck through and the second in bold at the _4ssp pixel size.
        val text = arrayOf(
            spanHelper.createStyledText("Just"),
            spanHelper.createStyledText(
                yearlyPrice,
                shouldStrikeThrough = true,
            ),
            spanHelper.createStyledText(
                discountedPrice,
                R.font.inter_bold,
                textSizeSP = resources.getDimensionPixelSize(SspResources.dimen._4ssp).toFloat()
            ),
            spanHelper.createStyledText("per year")
        )

        binding.priceText.text = StyledTextHelper.joinSpans(" ", *text)

        // Every link in the chain is null-safe, so a missing offer, phase list or first phase
        // gives null instead of throwing.
        val price = saleProduct
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList?.firstOrNull()
            ?.priceAmountMicros
        val currency = saleProduct
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList?.firstOrNull()
            ?.priceCurrencyCode

        // The weekly line needs both amount and currency; otherwise it is blanked.
        if (price != null && currency != null) {
            val pricePerWeek = price.formatWeekly(currency)
            val weeklyHelper = StyledTextHelper(requireContext(), 0)
            val weeklyPrice = arrayOf(
                weeklyHelper.createStyledText("(Less than"),
                weeklyHelper.createStyledText(
                    pricePerWeek,
                    colorRes = R.color.pink_1
                ),
                weeklyHelper.createStyledText("per week)")
            )
            binding.pricePerWeekText.text = StyledTextHelper.joinSpans(" ", *weeklyPrice)
        } else
            binding.pricePerWeekText.text = ""

    }

    override fun onDestroy() {
        super.onDestroy()
        SaleCountdown.pendingFragment = null
        // Doing this in both onStop and onDestroy is harmless: the second run sets null again, and
        // ?. skips a null timer.
        SaleCountdown.countdownTimer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        SaleCountdown.pendingFragment = null
        SaleCountdown.countdownTimer?.cancel()
    }

}
