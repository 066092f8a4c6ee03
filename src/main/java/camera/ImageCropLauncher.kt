/*
 * Builds a UCrop intent that crops sourceUri to a fixed 3:4 aspect ratio, writes the result to
 * destinationUri, and starts it through the given launcher, whose callback receives the result.
 */
package camera

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher

import com.yalantis.ucrop.UCrop

class ImageCropLauncher(
    val context: Context,
    val cropImageLauncher : ActivityResultLauncher<Intent>
){
    fun crop(sourceUri: Uri, destinationUri: Uri) {
        val intent = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(3f, 4f)
            .getIntent(context)
            cropImageLauncher.launch(intent)
    }
}
