/*
 * Binds a back-camera preview and an ImageCapture supplied by the caller to a lifecycle through
 * CameraX's process-wide camera provider. bind records the capture use case at once, but the
 * binding itself happens later on the main thread, once the provider future completes. Each
 * binding first unbinds every use case on the provider.
 */
package camera

import android.content.Context

import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import androidx.camera.core.ImageCapture
import androidx.camera.core.CameraSelector

import androidx.core.content.ContextCompat

class CameraController(
    val context: Context,
) {
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    var boundImageCapture: ImageCapture? = null

    val defaultCameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    fun bind(
        lifecycleOwner: LifecycleOwner,
        previewView: PreviewView,
        imageCapture: ImageCapture
    ) {
        // A shut-down executor rejects tasks, so a fresh single-thread executor replaces it before
        // each bind.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // This is set before the listener runs, so for a short time boundImageCapture can refer to
        // a use case that is not yet bound.
        boundImageCapture = imageCapture
        // the listener runs on the main thread once the provider future completes
        cameraProviderFuture.addListener(
            {
                // get() does not block here, because the listener fires only after the future is
                // done.
                val provider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
                // unbindAll clears use cases bound by earlier calls, so calling bind again does
                // not stack them.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, defaultCameraSelector, preview, imageCapture)
            },
            ContextCompat.getMainExecutor(context)
        )
    }
}
