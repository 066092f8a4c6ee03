// Plain stand-in for CameraX's ImageCapture (CameraX is not served here, and a camera is a device):
// takePicture writes a placeholder picture (a plain grey JPEG, 600 x 800) to the output file and
// reports it saved on the given executor.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor(val targetRotation: Int, val flashMode: Int) : UseCase() {

    /**
     * The builder's targetRotation and flashMode play no part here, unlike CameraX, where the
     * rotation sets the saved picture's orientation and the flash mode drives the flash.
     */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            try {
                val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                outputFileOptions.file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                callback.onImageSaved(OutputFileResults(Uri.fromFile(outputFileOptions.file)))
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message ?: "Cannot save the picture", e))
            }
        }
    }

    class Builder {
        private var targetRotation = 0
        private var flashMode = FLASH_MODE_OFF

        fun setTargetRotation(rotation: Int) = apply { targetRotation = rotation }

        fun setFlashMode(mode: Int) = apply { flashMode = mode }

        fun build() = ImageCapture(targetRotation, flashMode)
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val FLASH_MODE_OFF = 2
        const val ERROR_FILE_IO = 1
    }
}
