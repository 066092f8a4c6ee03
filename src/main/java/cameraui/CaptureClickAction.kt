/*
 * Runs as a click listener: it has CameraX write the current frame to a JPEG cache file and then
 * starts the crop, with that file as the source and a second cache file as the destination.
 */
package cameraui

import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.ads.DeferredAction
import app.binding.CameraScreenBindingBase
import camera.ImageCropLauncher
import com.bf.aidoll.ui.camera.CameraFragment
import media.BitmapFileHelper

/**
 * The camera screen's capture button ([kind] 0): takes the picture to a cache file and hands it to
 * the 3:4 crop, the way a picked photo goes on; a failed capture shows DeferredAction 1's toast.
 */
class CaptureClickAction(val kind: Int, val fragment: CameraFragment, val binding: CameraScreenBindingBase) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing to do until the camera is bound.
        val imageCapture = fragment.captureUseCase ?: return
        // The activity is captured here, on the main thread, and the callbacks below use this same
        // reference.
        val activity = fragment.mainActivity()
        // Each press creates a new cache file before the capture starts, and the callback closes
        // over this File to use it as the crop's source.
        val photo = BitmapFileHelper.createCacheFile(activity, "camera_image", "jpg")
        val options = ImageCapture.OutputFileOptions.Builder(photo).build()
        // takePicture returns at once, and exactly one of the two callbacks below follows, running
        // on the controller's executor.
        imageCapture.takePicture(options, fragment.controllerLazy.value.executor, object : ImageCapture.OnImageSavedCallback {
            // The callbacks come on the camera executor; the crop starts on the main thread.
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                binding.root.post {
                    // The crop's output file is created only after a successful save, so a failed
                    // capture never creates one.
                    val dest = Uri.fromFile(BitmapFileHelper.createCacheFile(activity, "crop_image", "jpg"))
                    (activity.imageCropLauncher as ImageCropLauncher).crop(Uri.fromFile(photo), dest)
                }
            }

            override fun onError(exception: ImageCaptureException) {
                // Posted to the root view so the failure handling also runs on the main thread,
                // like the crop.
                binding.root.post(DeferredAction(fragment, 1))
            }
        })
    }
}
