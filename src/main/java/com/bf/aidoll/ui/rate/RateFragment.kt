package com.bf.aidoll.ui.rate

import androidx.lifecycle.Lifecycle
import app.ui.actions.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BestOfferListBaseBinding
import extensions.repeatOnFragment
import kotlinx.coroutines.Dispatchers
import navigator.ScreenNavigator

@AndroidEntryPoint
class RateFragment : BaseFragment<BestOfferListBaseBinding>(BestOfferListBaseBinding::inflate) {

    private val viewModel by lazy { "" }

    override fun setupViews() {
        binding.numViews.setOnClickListener {

        }
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setShowBackButton(false, false)

        // requireActivity throws IllegalStateException if this fragment is not attached.
        ScreenNavigator.navigate(
            fragment = this@RateFragment,
            activity = requireActivity(),
            controller = { }
        )
    }

    override fun setupObservers() {

        // The block is run with the STARTED state on the main dispatcher.
        repeatOnFragment(Lifecycle.State.STARTED, Dispatchers.Main) {

        }
    }

}
