package camera

import android.content.Context

import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import androidx.camera.core.ImageCapture as C_2
import androidx.camera.core.CameraSelector as p_2

import androidx.core.content.ContextCompat as h_2

class CameraController(
    val context: Context,
) {
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    var boundCamera: C_2? = null

    val defaultCameraSelector: p_2 = p_2.DEFAULT_BACK_CAMERA

    fun bind(
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: PreviewView,
        cameraSelector: C_2
    ) {
        // A shut-down executor rejects tasks, so binding again after shutdown first replaces it
        // with a fresh single-thread executor.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // This is set at once, before the provider future completes.
        boundCamera = cameraSelector
        // the listener runs on the main thread once the provider future completes
        cameraProviderFuture.addListener(
            {
                val provider = cameraProviderFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider.surfaceProvider) }
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, defaultCameraSelector, preview, cameraSelector)
            },
            h_2.getMainExecutor(context)
        )
    }
}
