// Plain stand-in for CameraX's CameraSelector (CameraX is not served here, and a camera is a device).
package androidx.camera.core

class CameraSelector private constructor() {
    companion object {
        /**
         * Holds no lens-facing filter, unlike CameraX, where DEFAULT_BACK_CAMERA selects only
         * back-facing cameras.
         */
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
