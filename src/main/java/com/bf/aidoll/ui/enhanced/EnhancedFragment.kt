/*
 * Hosts the enhanced-image screen: setupViews wires the action button's clicks and the divider
 * handle's drag, and onScreenVisible claims the toolbar arrow and system back for this fragment.
 * setupObservers posts DeferredAction 12 with the binding so it runs after the root is laid out,
 * and setupListeners registers nothing.
 */
package com.bf.aidoll.ui.enhanced

import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import com.bf.aidoll.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProductItemBindingBase as FragmentEnhancedBinding
import app.enhanced.ui.DividerTouchListener
import app.enhanced.ui.ActionClickListener as EnhancedClickListener
import app.enhanced.ui.EnhancedScreenFactory
import app.enhanced.ui.EnhancedViewModel
import app.enhanced.ui.FragmentLambda
import navigation.ScreenNavigator
import app.ads.DeferredAction

/**
 * Hilt entry point. The binding comes from FragmentEnhancedInflater (HiltBaseFragment type 3).
 */
@AndroidEntryPoint
class EnhancedFragment : HiltBaseFragment<FragmentEnhancedBinding>(3) {

    private val viewModel: EnhancedViewModel by viewModels()

    /**
     * lazy takes EnhancedScreenFactory.enhancedScreen as its initializer, so the screen is built
     * on first access and then kept.
     */
    private val enhancedState by lazy(EnhancedScreenFactory.enhancedScreen)

    /**
     * Held as the Lazy itself rather than delegated, so callers read identifyAction.value and can
     * check whether it has been built.
     */
    val identifyAction = lazy(EnhancedScreenFactory.cameraScreen)

    override fun setupViews() {
        binding.actionButton.setOnClickListener(EnhancedClickListener(this@EnhancedFragment, 1))
        // The divider's handle is dragged: it reacts to touch events, not clicks.
        binding.scrollIndicator.setOnTouchListener(DividerTouchListener(this@EnhancedFragment, 0))
    }

    override fun setupListeners() {
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Enhanced")
        mainActivity.toolbar.apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            // The toolbar arrow uses EnhancedClickListener 0, while system back below goes to
            // FragmentLambda 0.
            setNavigationOnClickListener(EnhancedClickListener(this@EnhancedFragment, 0))
        }
        ScreenNavigator.onBackPressed(this, requireActivity(), FragmentLambda(this@EnhancedFragment, 0))
    }

    override fun setupObservers() {
        binding.apply {
            // Posting defers this until the root has been attached and laid out.
            root.post(DeferredAction(binding, 12))
        }
    }
}
