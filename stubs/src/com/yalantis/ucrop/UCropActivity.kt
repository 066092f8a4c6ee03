// Plain stand-in for uCrop's crop screen (uCrop is not served here): it crops the centre of the input
// image to the asked aspect ratio, writes it to the output URI as JPEG and finishes at once with
// RESULT_OK and the output URI, or with UCrop.RESULT_ERROR and the error.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.FileInputStream
import java.io.FileOutputStream

class UCropActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        try {
            // Unlike uCrop, no EXIF rotation or downsampling is applied.
            val source = (if (input?.scheme == "file") FileInputStream(input.path) else contentResolver.openInputStream(input!!))
                .use { BitmapFactory.decodeStream(it) } ?: throw IllegalArgumentException("Cannot decode $input")
            val cropped = centreCrop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f))
            (if (output?.scheme == "file") FileOutputStream(output.path) else contentResolver.openOutputStream(output!!)!!)
                .use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Real uCrop also returns the crop ratio, size and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    /** The largest centred part of [bitmap] with width:height = [x]:[y]; the whole image when no ratio is set. */
    private fun centreCrop(bitmap: Bitmap, x: Float, y: Float): Bitmap {
        if (x <= 0f || y <= 0f) return bitmap
        var width = bitmap.width
        var height = (width * y / x).toInt()
        if (height > bitmap.height) {
            height = bitmap.height
            width = (height * x / y).toInt()
        }
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }
}
