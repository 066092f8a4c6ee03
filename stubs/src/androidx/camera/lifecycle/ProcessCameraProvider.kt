// Plain stand-in for CameraX's ProcessCameraProvider (CameraX is not served here, and a camera is a
// device): it holds only the members this app calls. Binding just records the use cases.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    /** The use cases bound now. */
    val boundUseCases = mutableListOf<UseCase>()

    /**
     * Ignores the owner and selector and returns nothing, unlike CameraX, which returns the Camera
     * it binds.
     */
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        boundUseCases.addAll(useCases)
    }

    fun unbindAll() = boundUseCases.clear()

    companion object {
        private val instance = ProcessCameraProvider()

        /** The provider, at once. */
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)
    }
}
