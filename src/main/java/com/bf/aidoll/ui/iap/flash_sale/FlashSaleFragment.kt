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
import app.lifecycle.launchOnState
import app.sale.countdownTimer
import app.sale.formatWeekly
import app.sale.timer
import app.support.setupScreenNavigator
import app.tasks.SaleUpdateRunnable
import media.StyledTextHelper
import kotlinx.coroutines.Dispatchers

class FlashSaleFragment :
    BaseFragment<PaywallBaseBinding>(FlashSaleBindingInflater.INFLATE_BINDING), SaleCallback {


    override fun setupViews() {

        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 8))

        binding.btnContinue.setOnSingleClickListener(FlashSaleClickHandler(this, 0))

        binding.continueAds.setOnSingleClickListener(FlashSaleClickHandler(this, 1))

    }

    override fun setupListeners() {
        mainActivity.saleState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(0, FlashSaleClickHandler(this, 2))
        )
        mainActivity.priceState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(0, FlashSaleClickHandler(this, 3))
        )
    }

    override fun onScreenVisible() {
        // Hidden without animation so the bar is already gone when the sale screen appears.
        mainActivity.setBottomBarVisible(isVisible = false, withAnimation = false)

        setupScreenNavigator(
            this,
            requireActivity(),
            FlashSaleActions(this, 1)
        )
    }

    /**
     * Nullable, and computed on first read. Only a true value counts as pro; null is treated like
     * false.
     */
    private val isPro: Boolean? by lazy(FlashSaleActions(this, 0))

    override fun setupObservers() {
        // The block runs on IO and only while the lifecycle is at least RESUMED.
        launchOnState(Lifecycle.State.RESUMED, Dispatchers.IO, FlashSaleActions(this, 2))

        binding.continueAds.visibility = if (isPro == true) View.VISIBLE else View.GONE
        updatePrices()
    }
    fun postUpdate() {
        // Any exception thrown while posting is swallowed, so a call with no usable content view
        // does nothing.
        try {
            binding.contentView.post(SaleUpdateRunnable(this, 15))
        } catch (e: Exception) { }
    }


    private val saleProductId: String = "one_year_sale"

    fun updatePrices() {
        val yearlyProduct = mainActivity.products["one_year"]
        // If the product is missing, a fixed price string is shown so the text never lacks a
        // price.
        val yearlyPrice = yearlyProduct?.formatPrice() ?: "$49.99"

        val saleProduct = mainActivity.products["one_year_sale"]
        val discountedPrice = saleProduct?.formatPrice() ?: "$39.99"

        val spanHelper = StyledTextHelper(requireContext(), 0)
        val text = arrayOf(
            spanHelper.span("Just"),
            spanHelper.span(
                yearlyPrice,
                isStrikethrough = true,
            ),
            spanHelper.span(
                discountedPrice,
                R.font.inter_bold,
                textSize = resources.getDimensionPixelSize(SspResources.dimen._4ssp).toFloat()
            ),
            spanHelper.span("per year")
        )

        binding.priceText.text = StyledTextHelper.join(" ", *text)

        // Price and currency both come from the first item's first plan price. If either is
        // absent, the weekly line is left empty.
        val price = mainActivity.products["one_year_sale"]
            ?.items
            ?.firstOrNull()
            ?.plans
            ?.prices?.firstOrNull()
            ?.amount
        val currency = mainActivity.products["one_year_sale"]
            ?.items
            ?.firstOrNull()
            ?.plans
            ?.prices?.firstOrNull()
            ?.currency

        if (price != null && currency != null) {
            val pricePerWeek = price.formatWeekly(currency)
            val weeklyHelper = StyledTextHelper(requireContext(), 0)
            val weeklyPrice = arrayOf(
                weeklyHelper.span("(Less than"),
                weeklyHelper.span(
                    pricePerWeek,
                    color = R.color.pink_1
                ),
                weeklyHelper.span("per week)")
            )
            binding.pricePerWeekText.text = StyledTextHelper.join(" ", *weeklyPrice)
        } else
            binding.pricePerWeekText.text = ""

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here as well as in onStop, so the countdown is dropped whether the screen is
        // stopped or destroyed.
        countdownTimer = null
        timer?.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Stopping the countdown on stop means it does not tick while the screen is not visible.
        countdownTimer = null
        timer?.cancel()
    }

}
