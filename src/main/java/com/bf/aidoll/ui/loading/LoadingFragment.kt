package com.bf.aidoll.ui.loading

import android.animation.ObjectAnimator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScanBaseBinding
import extensions.loadImage
import app.hilt.fragments.HiltBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingViewModel
import navigator.ScreenNavigator
import state.AppState

@AndroidEntryPoint
class LoadingFragment : HiltBaseFragment<ScanBaseBinding>(ScanBaseBinding::inflate) {

    private val viewModel by viewModels<LoadingViewModel>()

    private val loadingState: List<String> by lazy { emptyList() }

    private val detailState: List<String> by lazy { emptyList() }

    private val enhancedState: List<String> by lazy { emptyList() }

    private var pulseAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null

    override fun setupViews() {
    }
    
    override fun setupListeners() {
        // Listen to process events
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { }
        }
    }

    override fun onScreenVisible() {
        mainActivity.setShowBackButton(false, false)

        ScreenNavigator.navigate(
            fragment = this@LoadingFragment,
            activity = requireActivity(),
            controller = { }
        )
    }

    override fun setupObservers() {

        val ivCorner = binding.cornerImage

        ivCorner.post {
        }

        // Show the image file
        val imageView = binding.imageView
        // The image is shown first, before the enhance or fetch work starts.
        imageView.loadImage(AppState.file)

        // Enhance or fetch the image on the view model's scope
        if (AppState.isEnhanced) {
            // Copies taken here are captured by the coroutine, so later changes to AppState.file
            // do not change which file is processed.
            val viewModel = viewModel
            val file = AppState.file
            // Runs on the view model's scope and the IO dispatcher, so the work is off the main
            // thread and is not cancelled when this view is destroyed.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.enhanceDoll(file)
            }
        } else {
            val viewModel = viewModel
            val file = AppState.file
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.fetchDoll(file)
            }
        }
    }

    override fun onDestroyView() {
        // Failures during listener removal are ignored so super.onDestroyView always runs.
        try {
            pulseAnimator?.removeAllListeners()
            fadeAnimator?.removeAllListeners()
        } catch (_: Exception) {
        }
        super.onDestroyView()
    }

    override fun onStop() {
        // The pulse is paused so it can resume later, while the fade is cancelled outright.
        try {
            pulseAnimator?.pause()
            fadeAnimator?.cancel()
        } catch (_: Exception) {
        }
        super.onStop()
    }

}
