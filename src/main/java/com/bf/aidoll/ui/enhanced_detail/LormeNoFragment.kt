/*
 * Shows the original image beside the enhanced one, with a draggable divider plus rotate, share
 * and download buttons. setupObservers loads both images, clears AppState.isProcessing even when
 * loading fails, posts DeferredAction 14 for after layout, and starts loading the enhanced result
 * when a URL exists but no result is stored. Values from mainActivity.cacheStore go to
 * DetailActions 3 while the view lives. resetEnhancedResult pops past the loading screen, else
 * past the camera, else one step, and always clears the stored images and result.
 */
package com.bf.aidoll.ui.enhanced_detail

import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.actions.BaseFragment
import com.bf.aidoll.R
import app.binding.ImageEditorBaseBinding
import app.dialog.LoadingDialog
import app.dispatch.ActionDispatcher
import app.lormeno.DetailActions
import app.lormeno.DetailCallback
import app.lormeno.DetailClickListener
import app.lormeno.StateProvider
import app.lormeno.detailPostCoroutine
import app.lormeno.InflateFunction
import app.enhanced.ui.DividerTouchListener
import common.Helpers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.main.PageLoadCoroutine
import navigation.ScreenNavigator
import app.chat.Screen
import state.AppState
import app.ads.DeferredAction
import app.extensions.setOnSingleClickListener

class LormeNoFragment : BaseFragment<ImageEditorBaseBinding>(InflateFunction) {

    /**
     * Read once from StateProvider on first use; a later change there is not seen by this
     * fragment.
     */
    private val originalImage: File? by lazy { StateProvider.ORIGINAL_IMAGE() as File? }

    val imageUrl: String? by lazy { StateProvider.ENHANCED_IMAGE_URL() as String? }

    val loadingScreen: Screen by lazy { StateProvider.LOADING_SCREEN() as Screen }

    private val cameraScreen: Screen by lazy { StateProvider.CAMERA_SCREEN() as Screen }

    val loadingDialog = LoadingDialog()

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created; results go to ActionDispatcher 7.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(this@LormeNoFragment, 7)::onActivityResult)

    override fun setupViews() {
        binding.rotateButton.setOnSingleClickListener(DetailActions(this@LormeNoFragment, 0))
        binding.actionButton.setOnClickListener(DetailClickListener(this@LormeNoFragment, 0))
        // The divider's handle (scroll_indicator) is dragged.
        binding.scrollIndicator.setOnTouchListener(DividerTouchListener(this@LormeNoFragment, 1))
        binding.shareButton.setOnSingleClickListener(DetailActions(this@LormeNoFragment, 1))
        binding.downloadButton.setOnSingleClickListener(DetailActions(this@LormeNoFragment, 2))
    }

    override fun setupListeners() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and no
        // stale binding is touched.
        mainActivity.cacheStore.liveData.observe(
            viewLifecycleOwner,
            Observer { DetailActions(this@LormeNoFragment, 3)(it) }
        )
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setToolbarTitle("Enhanced")
        mainActivity.toolbar.apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener(DetailClickListener(this@LormeNoFragment, 1))
        }
        ScreenNavigator.onBackPressed(this, requireActivity(), DetailCallback(this@LormeNoFragment, 2))
    }

    override fun setupObservers() {
        try {
            binding.apply {
                Helpers.loadImage(beforeImage, originalImage)
                Helpers.loadImage(afterImage, imageUrl)
            }
        } catch (e: Exception) {
            // Only logs, so a failed load leaves the image views as they were and the rest of
            // setupObservers still runs.
            Log.e("LormeNo", e.message, e)
        }
        finally {
            AppState.isProcessing = false
        }

        binding.apply {
            root.post(DeferredAction(binding, 14))
        }

        val value = imageUrl
        // Loading starts only once; e.g. a URL with a result already stored in AppState starts
        // neither coroutine.
        if (value != null && AppState.enhancedResult == null) {
            val activity = mainActivity
            // The load runs on IO in the activity's scope and outlives this screen, while
            // detailPostCoroutine runs in the view's scope and is cancelled with the view.
            activity.lifecycleScope.launch(Dispatchers.IO, block = PageLoadCoroutine(activity, value))
            viewLifecycleOwner.lifecycleScope.launch { detailPostCoroutine(this@LormeNoFragment) }
        }
    }

    /** Pops back past this screen when [inclusive]; false when it is not on the back stack. */
    private fun Screen.tryShow(navigator: ScreenNavigator, inclusive: Boolean) =
        navigator.navController.popBackStack(type.destination, inclusive)

    fun resetEnhancedResult() {
        // Back to the screen before the loading screen, else before the camera, else one step.
        try {
            if (!loadingScreen.tryShow(
                    navigator,
                    true
                )
            ) {
                // Thrown only to jump into the catch, which tries the camera screen next.
                throw NoSuchFieldException()
            }
        } catch (e: NoSuchFieldException) {
            if (!cameraScreen.tryShow(
                navigator,
                true
            )) navigator.goBack()
        } finally {
            // These run in finally, so the images and result are cleared whichever way back ran,
            // even if one threw.
            AppState.originalImage = null
            AppState.enhancedImageUrl = null
            AppState.enhancedResult = null
        }
    }
}
