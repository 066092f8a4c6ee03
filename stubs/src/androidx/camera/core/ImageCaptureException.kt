// Plain stand-in for CameraX's ImageCaptureException (CameraX is not served here, and a camera is a device).
package androidx.camera.core

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)
