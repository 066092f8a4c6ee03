// Plain stand-in for CameraX's Preview (CameraX is not served here, and a camera is a device): no
// frames are ever drawn.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    /**
     * Empty here, while CameraX's SurfaceProvider declares onSurfaceRequested, through which the
     * camera hands it each surface request.
     */
    interface SurfaceProvider

    class Builder {
        fun build() = Preview()
    }
}
