package camera

import android.content.Context
import android.net.Uri

import c.c_2

import com.yalantis.ucrop.UCrop

class ImageCropLauncher(
    val context: Context,
    val cropImageLauncher : c_2
){
    fun crop(sourceUri: Uri, destinationUri: Uri) {
        // The crop box is fixed at a 3:4 width-to-height ratio.
        val intent = UCrop.of(sourceUri, destinationUri)
            .withAspectRatio(3f, 4f)
            .getIntent(context)
            cropImageLauncher.a(intent)
    }
}
