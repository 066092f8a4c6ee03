/*
 * Shows the chosen image while the view model processes it. At setup it starts collecting loading
 * state on the view lifecycle scope, hides the bars and registers a back handler with an empty
 * action. It then loads AppState.imageFile into the image view and launches either enhanceDoll or
 * fetchDoll, chosen by AppState.enhancedFlag, on the view model's scope with the IO dispatcher.
 * The pulse and fade animators lose their listeners when the view is destroyed, and are paused or
 * cancelled on stop.
 */
package com.bf.aidoll.ui.loading

import android.animation.ObjectAnimator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScanBaseBinding
import coil.load as loadImage
import app.ads.DeferredAction
import app.chat.Screen
import app.hilt.fragments.HiltBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingStateCollector
import loading.LoadingStateProvider
import loading.LoadingViewModel
import navigation.ScreenNavigator
import state.AppState

@AndroidEntryPoint
class LoadingFragment : HiltBaseFragment<ScanBaseBinding>(6) {

    val viewModel by viewModels<LoadingViewModel>()

    val backNavigator by lazy { LoadingStateProvider.loadingState() as Screen }

    val resultNavigator by lazy { LoadingStateProvider.detailState() as Screen }

    val enhanceNavigator by lazy { LoadingStateProvider.enhancedState() as Screen }

    var pulseAnimator: ObjectAnimator? = null
    var fadeAnimator: ObjectAnimator? = null

    override fun setupViews() {
    }
    
    override fun setupListeners() {
        // Listen to process events
        viewLifecycleOwner.lifecycleScope.launch {
            // This runs on viewLifecycleOwner's scope, so collection is cancelled when the view is
            // destroyed rather than when the fragment is.
            LoadingStateCollector(this@LoadingFragment).collectLoadingState()
        }
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(false, false)

        ScreenNavigator.onBackPressed(
            fragment = this@LoadingFragment,
            activity = requireActivity(),
            action = { }
        )
    }

    override fun setupObservers() {

        val ivCorner = binding.cornerImage

        ivCorner.post(DeferredAction(this, 20))

        // Show the image file
        val imageView = binding.imageView
        imageView.loadImage(AppState.imageFile)

        // Enhance or fetch the image on the view model's scope
        if (AppState.enhancedFlag) {
            val viewModel = viewModel
            val file = AppState.imageFile
            // viewModelScope belongs to the view model, not to this view, so the work keeps
            // running if the view is recreated. The file is read before launching, so the
            // coroutine uses the value current at this moment.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.enhanceDoll(file)
            }
        } else {
            val viewModel = viewModel
            val file = AppState.imageFile
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.fetchDoll(file)
            }
        }
    }

    override fun onDestroyView() {
        // Exceptions are swallowed so that a failure here cannot keep super.onDestroyView from
        // running.
        try {
            pulseAnimator?.removeAllListeners()
            fadeAnimator?.removeAllListeners()
        } catch (_: Exception) {
        }
        super.onDestroyView()
    }

    override fun onStop() {
        try {
            pulseAnimator?.pause()
            fadeAnimator?.cancel()
        } catch (_: Exception) {
        }
        super.onStop()
    }

}
