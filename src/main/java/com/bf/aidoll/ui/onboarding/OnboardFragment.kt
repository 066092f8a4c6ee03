/*
 * Runs the onboarding pager. A dots indicator tracks the pages supplied by OnboardAdapter, and the
 * continue button moves forward one page or calls onFinished on the last page. A page-change
 * callback sets title, and its observable delegate writes that string into titleText, so the last
 * page gets its own text. Back presses go to ScreenNavigator with an empty action.
 */
package com.bf.aidoll.ui.onboarding

import adapters.OnboardAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.binding.OnboardingBaseBinding
import navigation.ScreenNavigator
import kotlin.properties.Delegates

class OnboardFragment : BaseFragment<OnboardingBaseBinding>(OnboardingBaseBinding::inflate) {

    private val pages: List<Int> by lazy { emptyList() }

    // Changing the title shows it in the title text
    var title: Int by Delegates.observable(R.string.onboard_1) { _, _, newValue ->
        binding.titleText.text = getString(newValue)
    }

    /**
     * Defaults to doing nothing, so the last page's button has no effect unless a caller assigns
     * this.
     */
    var onFinished: () -> Unit = { }

    override fun setupViews() {
        val viewPager = binding.viewPager
        val dotsIndicator: DotsIndicator = binding.dotsIndicator
        val continueButton = binding.continueButton

        dotsIndicator.attachTo(viewPager)

        continueButton.setListener {
            // Go to the next page, or finish on the last one
            val pager = binding.viewPager
            // With no adapter or no items, lastIndex is -1, so currentItem 0 is not below it and
            // onFinished runs. With 3 pages, lastIndex is 2, so pages 0 and 1 advance.
            val lastIndex = (pager.adapter?.itemCount ?: 0) - 1
            if (pager.currentItem < lastIndex) {
                pager.currentItem += 1
            } else {
                onFinished()
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val lastIndex = (binding.viewPager.adapter?.itemCount ?: 0) - 1
                if (position >= lastIndex) {
                    title = R.string.last_onboarding_title
                } else {
                    title = R.string.continue_
                }
            }
        })
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)

        ScreenNavigator.onBackPressed(
            fragment = this@OnboardFragment,
            activity = requireActivity(),
            action = { }
        )
    }

    override fun setupObservers() {
        // Setup ViewPager adapter
        binding.viewPager.adapter = OnboardAdapter(this)
    }

}
