package camera

import android.content.Context

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

import com.ironsource.A0_2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import w.C_2
import w.p_2

import Y.h_2

class CameraController(
    val context: Context,
) {
    var executor: ExecutorService = Executors.newSingleThreadExecutor()
    var boundCamera: C_2? = null

    val defaultCameraSelector: p_2 = p_2.c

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
        val cameraProviderFuture = a.a_2.o(context)
        // This is set at once, before the provider future completes.
        boundCamera = cameraSelector
        // the listener runs on the main thread once the provider future completes
        cameraProviderFuture.addListener(
            A0_2(cameraProviderFuture, this, cameraSelector, lifecycleOwner, surfaceProvider, 2),
            h_2.getMainExecutor(context)
        )
    }
}
