/*
 * Shows a screen whose continue button is handled by an ActionClickListener bound to this
 * fragment. When visible it hides the bars and registers a back handler with an empty action. The
 * observer hook passes an empty block to repeatOnFragment with STARTED and the main dispatcher,
 * and homeScreen lazily wraps HomeStateProvider.home.
 */
package com.bf.aidoll.ui.rate

import androidx.lifecycle.Lifecycle
import app.ui.actions.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.IntroBaseBinding
import app.rating.HomeStateProvider
import app.rating.RateBindingInflater
import app.ui.actions.ActionClickListener
import extensions.repeatOnFragment
import kotlinx.coroutines.Dispatchers
import navigation.ScreenNavigator

@AndroidEntryPoint
class RateFragment : BaseFragment<IntroBaseBinding>(RateBindingInflater.inflater) {

    val homeScreen = lazy(HomeStateProvider.home)

    override fun setupViews() {
        binding.continueButton.setOnClickListener(ActionClickListener(this, 10))
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)

        ScreenNavigator.onBackPressed(
            fragment = this@RateFragment,
            activity = requireActivity(),
            action = { }
        )
    }

    override fun setupObservers() {

        repeatOnFragment(Lifecycle.State.STARTED, Dispatchers.Main) {

        }
    }

}
