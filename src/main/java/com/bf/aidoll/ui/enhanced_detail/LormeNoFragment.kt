package com.bf.aidoll.ui.enhanced_detail

import android.util.Log
import androidx.fragment.app.f0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.actions.BaseFragment
import callbacks.ResultCallbacks
import com.bf.aidoll.R
import databinding.FragmentPhotoEditorBinding
import app.dialog.LoadingDialog
import app.dispatch.ActionDispatcher
import app.lormeno.DetailActions
import app.lormeno.DetailCallback
import enhanceddetailui.LormeNoActions
import enhanceddetailui.LormeNoCoroutine
import enhanceddetailui.LormeNoLazyInits
import app.lormeno.InflateFunction
import app.enhanced.ui.DividerTouchListener
import images.loadImage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.main.PageLoadCoroutine
import navigation.ScreenNavigator
import repository.AssistantChatRepository
import state.AppState
import app.ads.DeferredAction
import views.setOnSafeClickListener

class LormeNoFragment : BaseFragment<FragmentPhotoEditorBinding>(InflateFunction.INFLATE) {

    private val cameraState: File? by lazy(LormeNoLazyInits.CAMERA_STATE)

    private val loadingState: String? by lazy(LormeNoLazyInits.LOADING_STATE)

    private val emptyResult: AssistantChatRepository by lazy(LormeNoLazyInits.EMPTY_RESULT)

    private val cachedResult: AssistantChatRepository by lazy(LormeNoLazyInits.CACHED_RESULT)

    private val loadingDialog = LoadingDialog()

    /**
     * Registered as a property initializer so registration happens before the fragment is created.
     * Registering after that point throws IllegalStateException.
     */
    private val launcher = registerForActivityResult(f0_2(4), ResultCallbacks(this@LormeNoFragment, 7))

    override fun setupViews() {
        binding.rotate.setOnSafeClickListener(LormeNoActions(this@LormeNoFragment, 0))
        binding.btnEnhance.setOnClickListener(ActionDispatcher(0))
        // btnEnhance carries both a click listener and a touch listener. The touch listener sees
        // events first.
        binding.btnEnhance.setOnTouchListener(DividerTouchListener(this@LormeNoFragment, 1))
        binding.share.setOnSafeClickListener(LormeNoActions(this@LormeNoFragment, 1))
        binding.download.setOnSafeClickListener(LormeNoActions(this@LormeNoFragment, 2))
        binding.btnSave.setOnClickListener(DetailActions(this@LormeNoFragment, 0))
    }

    override fun setupListeners() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and not stacked
        // when the view is recreated.
        mainActivity.sharedViewModel.resultEvent.observe(
            viewLifecycleOwner,
            Observer(LormeNoActions(this@LormeNoFragment, 3))
        )
    }

    override fun onScreenVisible() {
        mainActivity.setBarsVisible(true, false)
        mainActivity.setTitleText("Enhanced")
        mainActivity.getToolbar().apply {
            setNavigationIcon(R.drawable.ic_left_arrow)
            setNavigationOnClickListener(DetailActions(this@LormeNoFragment, 1))
        }
        ScreenNavigator.onBackPressed(this, requireActivity(), DetailCallback(this@LormeNoFragment, 2))
    }

    override fun setupObservers() {
        try {
            binding.apply {
                before.loadImage(cameraState)
                after.loadImage(loadingState)
            }
        } catch (e: Exception) {
            Log.e("LormeNo", e.message, e)
        }
        finally {
            // Cleared in finally so the processing flag is released whether or not loading
            // succeeded.
            AppState.isProcessing = false
        }

        binding.apply {
            imgResultBg.post(DeferredAction(binding, 14))
        }

        val value = loadingState
        // The load starts only when a loading path exists and no enhanced result is stored yet.
        // Otherwise the stored result is reused.
        if (value != null && AppState.enhancedResult == null) {
            val activity = mainActivity
            activity.lifecycleScope.launch(Dispatchers.IO, block = PageLoadCoroutine(activity, value, null))
            viewLifecycleOwner.lifecycleScope.launch(block = LormeNoCoroutine(this@LormeNoFragment, null))
        }
    }

    fun resetEnhancedResult() {
        // The second ad source is only tried when the first one cannot be shown.
        try {
            if (!emptyResult.tryShow(
                    navigator,
                    true
                )
            ) {
                throw NoSuchFieldException()
            }
        } catch (e: NoSuchFieldException) {
            cachedResult.tryShow(
                navigator,
                true
            )
        } finally {
            // These run in finally, so the images and result are cleared whichever ad source ran,
            // even if one threw.
            AppState.originalImage = null
            AppState.enhancedImage = null
            AppState.enhancedResult = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Deferred until the root view has been laid out after resuming.
        binding.root.post(DeferredAction(this@LormeNoFragment, 13))
    }
}
