/*
 * Shows a live camera preview and binds a still-image capture use case once camera permission is
 * granted. Each resume paints the navigation bar black, then either starts the camera at once or
 * launches a permission request whose result goes to an ActionDispatcher. startCamera builds an
 * ImageCapture matched to the preview display's rotation with flash off, and binds it through the
 * shared CameraController to the view lifecycle. Any failure shows a message and leaves the
 * screen. Each stop unbinds every use case from the process camera provider and shuts down the
 * controller's executor.
 */
package com.bf.aidoll.ui.camera

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.res.ResourcesCompat
import app.ui.actions.ActionClickListener
import app.dispatch.ActionDispatcher
import cameraui.CameraButtonAction
import cameraui.CaptureClickAction
import app.hilt.fragments.HiltBaseFragment
import androidx.camera.core.ImageCapture
import navigation.ScreenNavigator
import com.bf.aidoll.AppResources
import common.Helpers
import camera.CameraController
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CameraScreenBindingBase
import androidx.core.content.ContextCompat
import permissions.PermissionOwner
import permissions.PermissionRequester
import app.extensions.setOnSingleClickListener

/**
 * Fragment in which the user can take pictures with the device's camera.
 */
@AndroidEntryPoint
class CameraFragment : HiltBaseFragment<CameraScreenBindingBase>(0), PermissionOwner {

    /**
     * Null until startCamera first builds a use case; each later start replaces it with a new
     * instance, even when the bind that follows fails.
     */
    var captureUseCase: ImageCapture? = null
    /**
     * Created on first access and shared by startCamera and onStop, so binding and shutdown act on
     * the same controller and executor.
     */
    val controllerLazy = Helpers.lazySync { CameraController(requireContext()) }
    val permissionLazy = Helpers.lazySync { PermissionRequester(this) }

    override fun initListeners() {
        val binding = binding()
        binding.btnCapture.setOnSingleClickListener(CaptureClickAction(0, this, binding))
        binding.btnPhoto.setOnSingleClickListener(CameraButtonAction(this, 0))
        binding.btnSnapTips.setOnSingleClickListener(CameraButtonAction(this, 1))
        binding.toolBar.setNavigationOnClickListener(ActionClickListener(this, 2))
    }

    override fun initObservers() {}

    override fun initViews() {
        mainActivity().setBarsVisible(false, false)
        // System back on this screen goes back through the navigator instead of the default
        // handling.
        ScreenNavigator.onBackPressed(this, requireActivity()) { navigator().goBack() }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Use a black navigation bar on this screen
        val window = mainActivity().window
        window.navigationBarColor = ResourcesCompat.getColor(resources, AppResources.color.black, null)

        val permissions = permissionLazy.value
        if (ContextCompat.checkSelfPermission(permissions.appContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            val requester = permissionLazy.value
            // Registered under the key "camera_permission" on every resume where the permission is
            // missing; the user's answer is passed to an ActionDispatcher with code 24.
            requester.resultRegistry
                .register("camera_permission", ActivityResultContracts.RequestPermission(), ActionDispatcher(requester, 24)::onActivityResult)
                .launch("android.permission.CAMERA")
        }
    }

    override fun onStop() {
        val controller = controllerLazy.value
        // get() blocks until the provider future completes; unbindAll releases every use case
        // bound to the provider, not only this screen's capture.
        ProcessCameraProvider.getInstance(controller.context).get().unbindAll()
        // Runs before super.onStop, so the camera is released before the fragment finishes
        // stopping.
        controller.executor.shutdown()
        super.onStop()
    }

    fun startCamera() {
        val viewFinder = binding().preview
        if (viewFinder != null) {
            try {
                val builder = ImageCapture.Builder()
                val options = builder
                // If the preview is not attached to a display, this read fails and the exception
                // is handled by the catch below.
                val rotation = viewFinder.display.rotation
                options.setTargetRotation(rotation)
                options.setFlashMode(ImageCapture.FLASH_MODE_OFF)
                captureUseCase = builder.build()
                val controller = controllerLazy.value
                controller.bind(viewLifecycleOwner, viewFinder, captureUseCase!!)
            } catch (ex: Exception) {
                val ctx = context
                if (ctx != null) {
                    Helpers.showMessage(ctx, "Failed to launch camera")
                }
                navigator().navigateBack()
            }
        }
    }
}
