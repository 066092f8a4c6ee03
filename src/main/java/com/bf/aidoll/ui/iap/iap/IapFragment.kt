/*
 * Shows a plan-selection paywall with week, month and year radio buttons, a continue button and a
 * continue-with-ads text. selectedPlan starts as "one_year". The radio listeners receive the
 * fragment, the binding and an index; the continue listeners receive the fragment. Two helpers
 * build spanned labels, one with a plan name above a weekly price line and one with a title beside
 * a price. The main activity's product and pro-status LiveData are observed for the view's
 * lifetime, and isProUser, read once, decides whether the ads text shows.
 */
package com.bf.aidoll.ui.iap.iap

import android.text.SpannableStringBuilder
import android.view.View
import com.bf.aidoll.R
import com.intuit.ssp.R as SspResources
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.fragments.HiltBaseFragment
import app.iap.IapClickListener
import app.iap.IapCheckedListener
import app.iap.IapBindingInflater
import app.iap.IapFragmentAdsAction
import app.iap.IapFragmentUpdateAction
import app.binding.PlanSelectBaseBinding
import app.extensions.setOnSingleClickListener
import app.sale.formatWeekly
import navigation.ScreenNavigator
import media.StyledTextHelper
import app.ui.flashsale.ObserverFunctionAdapter

@AndroidEntryPoint
class IapFragment : HiltBaseFragment<PlanSelectBaseBinding>(
    5
) {


    /**
     * Returns the plan name and the weekly line joined by a newline; the weekly line uses the
     * inter font and gray_06 color, sized at the _3ssp pixel size plus one.
     */
    fun buildWeeklyPrice(
        planName: String,
        priceMicros: Long,
        currencyCode: String,
        isBestValue: Boolean
    ): SpannableStringBuilder {
        // Non-yearly amounts are scaled by 12 before the weekly formatting
        val pricePerWeek = if (isBestValue) priceMicros.formatWeekly(currencyCode) else (priceMicros * 12).formatWeekly(currencyCode)
        // The formatted weekly amount fills the price_per_week string's format argument, so that
        // resource must hold a placeholder.
        val pricePerWeekText = getString(R.string.price_per_week, pricePerWeek)
        val spanHelper = StyledTextHelper(requireContext(), 0)
        return StyledTextHelper.joinSpans(
            "\n",
            spanHelper.createStyledText(planName),
            spanHelper.createStyledText(
                pricePerWeekText,
                R.font.inter,
                R.color.gray_06,
                resources.getDimensionPixelSize(SspResources.dimen._3ssp) + 1f
            )
        )
    }

    /**
     * Joins the title, in inter_semi at the _4ssp pixel size, to the price in default style with a
     * single space.
     */
    fun buildPlanTitle(title: String, price: String): SpannableStringBuilder {
        val spanHelper = StyledTextHelper(requireContext(), 0)
        return StyledTextHelper.joinSpans(
            " ",
            spanHelper.createStyledText(
                title,
                R.font.inter_semi,
                textSizeSP = resources.getDimensionPixelSize(SspResources.dimen._4ssp).toFloat()
            ),
            spanHelper.createStyledText(price)
        )
    }

    var selectedPlan = "one_year"
    override fun setupViews() {
        with(binding) {
            // Inside with(binding), plain this is the binding, so the fragment is named
            // explicitly; this@with passes the binding itself to the radio listeners.
            toolbar.setNavigationOnClickListener(IapClickListener(this@IapFragment, 0))

            weekRadio.setOnCheckedChangeListener(
                IapCheckedListener(
                    this@IapFragment,
                    this@with,
                    0
                )
            )
            monthRadio.setOnCheckedChangeListener(
                IapCheckedListener(
                    this@IapFragment,
                    this@with,
                    1
                )
            )
            yearRadio.setOnCheckedChangeListener(
                IapCheckedListener(
                    this@IapFragment,
                    this@with,
                    2
                )
            )

            // Unlike the other controls, this one uses the plain setOnClickListener, so every tap
            // reaches the listener.
            continueButton.setOnClickListener(IapClickListener(this@IapFragment, 1))

            continueAdsText.setOnSingleClickListener(IapFragmentUpdateAction(this@IapFragment, 0))
        }
    }

    override fun setupListeners() {
        mainActivity.productsLoaded.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, IapFragmentUpdateAction(this, 1))
        )
        mainActivity.proStatus.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, IapFragmentUpdateAction(this, 2))
        )
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)

        ScreenNavigator.onBackPressed(
            this,
            requireActivity(),
            IapFragmentAdsAction(this, 1)
        )
    }

    /**
     * Computed once per fragment instance, not per view; a null or non-Boolean result throws on
     * first read.
     */
    val isProUser: Boolean by lazy { IapFragmentAdsAction(this, 0)() as Boolean }

    override fun setupObservers() {
        // A color int of 0 is fully transparent ARGB.
        mainActivity.window.navigationBarColor = 0
        binding.continueAdsText.visibility = if (isProUser) View.VISIBLE else View.GONE
    }
}
