/*
 * Handles two kinds of activity result with one callback typed on Any?, and kind decides how
 * target and result are cast. Kind 7 takes a UCrop result for the enhanced-detail screen: it
 * stores the cropped file in AppState and shows it in the after image. Any other kind takes the
 * camera permission answer. A grant starts the camera. A denial the system will no longer explain
 * opens a dialog that offers the settings, with a blue Setting label and a red Cancel label.
 */
package app.dispatch

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import app.binding.ImageEditorBaseBinding
import com.bf.aidoll.ui.camera.CameraFragment
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import com.yalantis.ucrop.UCrop
import common.Helpers
import handlers.DialogClickHandler
import permissions.PermissionRequester
import state.AppState
import java.io.File

/**
 * The app's activity results from the merged ActionDispatcher.kt (kept outside the build with the library
 * copies): kind 7 the result screen's crop, any other kind the camera permission answer.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?> {
    /**
     * The result arrives untyped, so each branch casts it: ActivityResult for kind 7, and a
     * nullable Boolean otherwise.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                val activityResult = result as ActivityResult
                val fragment = target as LormeNoFragment
                // Kind 7 handles a crop result, and a missing result intent throws on data!!.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val resultUri: Uri? = if (activityResult.resultCode == Activity.RESULT_OK) {
                        UCrop.getOutput(activityResult.data!!)
                    } else {
                        null
                    }
                    // UCrop.getOutput can return null, and then nothing is stored or shown.
                    resultUri?.let { uri ->
                        try {
                            // The cropped file becomes the image file before it loads. A failure
                            // in either step is logged, not rethrown.
                            AppState.imageFile = File(uri.path!!)

                            // The binding must be an ImageEditorBaseBinding. A failed cast is
                            // caught and logged like a failed load.
                            val viewBinding = fragment.requireBinding() as ImageEditorBaseBinding
                            Helpers.loadImage(viewBinding.afterImage, AppState.imageFile)
                        } catch (e: Exception) {
                            Log.e("Crop", e.message.toString(), e)
                        }
                    }
                } else if (activityResult.resultCode == UCrop.RESULT_ERROR) {
                    // A crop error is only logged, and the screen is left unchanged.
                    val cropError: Throwable? = UCrop.getError(activityResult.data!!)
                    Log.e("Crop", cropError?.message.toString())
                }
            }
            else -> {
                val granted = result as Boolean?
                val requester = target as PermissionRequester
                // A null result throws here. A denial with a rationale still allowed shows
                // nothing; only a denial without one leads to the settings dialog.
                if (granted!!) {
                    // With no listener, a grant starts nothing. With a listener, it must be a
                    // CameraFragment.
                    val listener = requester.listener
                    if (listener != null) {
                        (listener as CameraFragment).startCamera()
                    }
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requester.activity, "android.permission.CAMERA")) {
                    val listener = requester.listener
                    if (listener != null) {
                        val fragment = listener as CameraFragment
                        // The permission can no longer be asked for: point the user to the settings
                        val settingLabel = SpannableString("Setting")
                        // The colour spans the whole label, from 0 to its length.
                        settingLabel.setSpan(
                            ForegroundColorSpan(
                                Color.BLUE
                            ), 0, settingLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val cancelLabel = SpannableString("Cancel")
                        cancelLabel.setSpan(
                            ForegroundColorSpan(
                                Color.RED
                            ), 0, cancelLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // requireContext throws if the fragment is no longer attached when the
                        // answer arrives.
                        val context = fragment.requireContext()
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage("This feature is unavailable because it required permission you have denied.\nPlease allow Camera permission from setting to proceed further.")
                        // The dialog is not cancelable, so it closes only through Setting (handler
                        // 0) or Cancel (handler 1).
                        builder.setTitle("Request Permission").setCancelable(false)
                            .setPositiveButton(settingLabel, DialogClickHandler(fragment, 0))
                            .setNegativeButton(cancelLabel, DialogClickHandler(fragment, 1))
                        // The dialog is built and shown on each such denial, so each new request
                        // that is denied without a rationale shows it again.
                        builder.show()
                    }
                }
            }
        }
    }
}
