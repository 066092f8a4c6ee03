package com.bf.aidoll.ui.camera

import androidx.fragment.app.f0_2
import app.ui.actions.ActionClickListener
import app.dispatch.ActionDispatcher
import cameraui.CameraButtonAction
import cameraui.CaptureClickAction
import app.hilt.fragments.CollectionCallbackLambda
import app.hilt.fragments.HiltBaseFragment
import capture.CaptureUseCase
import capture.CaptureUseCaseBuilder
import capture.ScreenNavigator
import captureconfig.CaptureOptions
import captureconfig.OutputOptions
import com.bf.aidoll.AppResources
import common.BitmapCompressor
import camera.CameraController
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CameraScreenBindingBase
import permission.PermissionChecks
import permissions.PermissionOwner
import permissions.PermissionRequester
import provider.CameraXState
import res.ResourceColors
import viewutils.ClickHelper

/**
 * Fragment in which the user can take pictures with the device's camera.
 */
@AndroidEntryPoint
class CameraFragment : HiltBaseFragment(0), PermissionOwner {

    /**
     * Stays null until startCamera builds and binds the capture use case without throwing.
     */
    var captureUseCase: CaptureUseCase? = null
    val controllerLazy = BitmapCompressor.lazySync(CollectionCallbackLambda(this, 0))
    val permissionLazy = BitmapCompressor.lazySync(CollectionCallbackLambda(this, 1))

    override fun initListeners() {
        val binding = binding() as CameraScreenBindingBase
        ClickHelper.setClickListener(binding.btnCapture, CaptureClickAction(0, this, binding))
        ClickHelper.setClickListener(binding.btnPhoto, CameraButtonAction(this, 0))
        ClickHelper.setClickListener(binding.btnSnapTips, CameraButtonAction(this, 1))
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 2))
    }

    override fun initObservers() {}

    override fun initViews() {
        mainActivity().setupScreen(false, false)
        ScreenNavigator.bindActivityCallback(this, requireActivity(), CollectionCallbackLambda(this, 2))
    }

    override fun initData() {}

    /**
     * Runs on every resume, so a permission granted while the screen was away starts the camera on
     * return.
     */
    override fun onResume() {
        super.onResume()
        // Use a black navigation bar on this screen
        val window = mainActivity().window
        window.navigationBarColor = ResourceColors.color(resources, AppResources.color.black, null)

        val permissions = permissionLazy.value as PermissionRequester
        // A result of 0 is Android's granted value; any other result launches the permission
        // request instead of starting the camera.
        if (PermissionChecks.checkSelfPermission(permissions.appContext, "android.permission.CAMERA") == 0) {
            startCamera()
        } else {
            val requester = permissionLazy.value as PermissionRequester
            requester.requestPermissionLauncher
                .register("camera_permission", f0_2(3), ActionDispatcher(requester, 24))
                .launch("android.permission.CAMERA")
        }
    }

    /**
     * The camera is released and the executor shut down before super.onStop, so nothing stays
     * bound while the fragment is stopped.
     */
    override fun onStop() {
        val controller = controllerLazy.value as CameraController
        (BitmapCompressor.resolve(controller.appContext).get() as CameraXState).releaseAll()
        controller.executor.shutdown()
        super.onStop()
    }

    fun startCamera() {
        val viewFinder = (binding() as CameraScreenBindingBase).viewFinder
        // Without a view finder nothing is built or bound and captureUseCase keeps its previous
        // value.
        if (viewFinder != null) {
            try {
                val builder = CaptureUseCaseBuilder(0)
                val options = builder.mutableOptions
                // The display's current rotation is passed as the target rotation so output
                // follows the orientation at bind time.
                val rotation = viewFinder.display.rotation
                options.insertOption(OutputOptions.targetRotation, rotation)
                // Flash mode value 2
                options.insertOption(CaptureOptions.flashMode, 2)
                captureUseCase = builder.build()
                val controller = controllerLazy.value as CameraController
                CameraController.bindUseCases(controller, viewLifecycleOwner, viewFinder, captureUseCase)
            } catch (ex: Exception) {
                val ctx = context
                if (ctx != null) {
                    BitmapCompressor.showMessage(ctx, "Failed to launch camera")
                }
                navigator().navigateBack()
            }
        }
    }
}
