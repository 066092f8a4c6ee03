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
import app.support.setupScreenNavigator
import media.StyledTextHelper
import app.ui.flashsale.ObserverFunctionAdapter

@AndroidEntryPoint
class IapFragment : HiltBaseFragment<PlanSelectBaseBinding>(
    bindingInflater = IapBindingInflater.INFLATE_BINDING
) {


    fun buildWeeklyPrice(
        formattedPrice: String,
        amount: Long,
        currency: String,
        isWeekly: Boolean
    ): SpannableStringBuilder {
        // Non-yearly amounts are scaled by 12 before the weekly formatting
        val pricePerWeek = if (isWeekly) amount.formatWeekly(currency) else (amount * 12).formatWeekly(currency)
        val pricePerWeekText = getString(R.string.price_per_week, pricePerWeek)
        val spanHelper = StyledTextHelper(requireContext(), 0)
        return StyledTextHelper.join(
            "\n",
            spanHelper.span(formattedPrice),
            spanHelper.span(
                pricePerWeekText,
                R.font.inter,
                R.color.gray_06,
                resources.getDimensionPixelSize(SspResources.dimen._3ssp) + 1f
            )
        )
    }

    fun buildPlanTitle(title: String, price: String): SpannableStringBuilder {
        val spanHelper = StyledTextHelper(requireContext(), 0)
        return StyledTextHelper.join(
            " ",
            spanHelper.span(
                title,
                R.font.inter_semi,
                textSize = resources.getDimensionPixelSize(SspResources.dimen._4ssp).toFloat()
            ),
            spanHelper.span(price)
        )
    }

    /**
     * Starts on the yearly product before any radio listener has fired.
     */
    var selectedPlan = "one_year"
    override fun setupViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener(IapClickListener(this@IapFragment, 0))

            // All three radios share this binding. The trailing 0, 1 and 2 tell the listener which
            // plan was checked.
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

            // Unlike the other buttons, this uses a plain click listener, so rapid repeated taps
            // are not filtered here.
            continueButton.setOnClickListener(IapClickListener(this@IapFragment, 1))

            continueAds.setOnSingleClickListener(IapFragmentUpdateAction(this@IapFragment, 0))
        }
    }

    override fun setupListeners() {
        mainActivity.saleState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, IapFragmentUpdateAction(this, 1))
        )
        mainActivity.priceState.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(1, IapFragmentUpdateAction(this, 2))
        )
    }

    override fun onScreenVisible() {
        mainActivity.setBottomBarVisible(isVisible = false, withAnimation = false)

        setupScreenNavigator(
            this,
            requireActivity(),
            IapFragmentAdsAction(this, 1)
        )
    }

    /**
     * Non-null and computed once, on first read in setupObservers. Later changes in pro status are
     * not picked up by this fragment.
     */
    private val isProUser: Boolean by lazy(IapFragmentAdsAction(this, 0))

    override fun setupObservers() {
        // A color of 0 is fully transparent ARGB, so content shows through the navigation bar.
        mainActivity.window.navigationBarColor = 0
        binding.continueAds.visibility = if (isProUser) View.VISIBLE else View.GONE
    }
}
