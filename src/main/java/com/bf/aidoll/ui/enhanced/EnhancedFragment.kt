package com.bf.aidoll.ui.enhanced

import androidx.fragment.app.viewModels
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEnhancedBinding
import app.enhanced.ui.DividerTouchListener
import enhancedui.EnhancedClickListener
import enhancedui.EnhancedLazyInits
import app.enhanced.ui.EnhancedViewModel
import app.enhanced.ui.FragmentEnhancedInflater
import app.enhanced.ui.FragmentLambda
import navigation.ScreenNavigator
import app.ads.DeferredAction

/**
 * Hilt entry point. The binding comes from FragmentEnhancedInflater.INFLATE.
 */
@AndroidEntryPoint
class EnhancedFragment : BaseFragment<FragmentEnhancedBinding>(FragmentEnhancedInflater.INFLATE) {

    private val viewModel: EnhancedViewModel by viewModels()

    private val enhancedState by lazy(EnhancedLazyInits.ENHANCED_STATE)

    private val cameraState by lazy(EnhancedLazyInits.CAMERA_STATE)

    override fun setupViews() {
        binding.rvEnhanced.setOnClickListener(EnhancedClickListener(this@EnhancedFragment, 1))
        // The enhance button reacts to touch events, not a click listener.
        binding.btnEnhance.setOnTouchListener(DividerTouchListener(this@EnhancedFragment, 0))
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setTitleText("Enhanced")
        mainActivity.getToolbar().apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener(EnhancedClickListener(this@EnhancedFragment, 0))
        }
        // Back press is routed to FragmentLambda index 0 while this screen is visible.
        ScreenNavigator.onBackPressed(this, requireActivity(), FragmentLambda(this@EnhancedFragment, 0))
    }

    override fun setupObservers() {
        binding.apply {
            // Posting defers this until svResults has been attached and laid out.
            svResults.post(DeferredAction(binding, 12))
        }
    }
}
