/*
 * Reads image files, saves bitmaps and holds a file result for observers. orientedBitmap decodes a
 * file and turns it upright from its EXIF orientation tag. saveBitmapToCache writes a bitmap to a
 * timestamped file that createCacheFile names in the app cache directory. saveBitmapToGallery
 * inserts a MediaStore entry under Pictures and streams JPEG data into it. The instance's live
 * data starts at null and holds a nullable File for other code to post into.
 */
package media

import common.Helpers

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.IOException
import java.io.FileOutputStream

class BitmapFileHelper {
    val mutableLiveData = MutableLiveData<File?>(null)
    /**
     * This is the same object as mutableLiveData, typed as mutable too, so observers can also post
     * to it.
     */
    val liveData: MutableLiveData<File?> = mutableLiveData

    companion object {

        fun orientedBitmap(file: File): Bitmap? {
            return try {
                val exifInterface = ExifInterface(file)
                val orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                // Only the three pure rotation tags map to an angle. Flipped or transposed
                // orientations and a missing tag fall to 0, so the bitmap is returned as decoded.
                val degrees = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                    else -> 0f
                }
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (degrees != 0f) {
                    // For example, ORIENTATION_ROTATE_90 turns the image 90 degrees clockwise, so
                    // a 4000x3000 decode becomes 3000x4000; the true filter flag smooths the
                    // resampling.
                    val matrix = Matrix().apply { postRotate(degrees) }
                    Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
                    )
                } else bitmap
            } catch (e: Exception) {
                // Any exception thrown while reading or rotating ends as a logged null result.
                Log.e("EXIF", "Error correcting bitmap orientation: ${e.message}")
                null
            }
        }

        fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? {
            return try {
                // The name has the form image_<millis>.jpg.
                val file = createCacheFile(context, "image", "jpg")
                FileOutputStream(file).use { output ->
                    val compressedBytes = Helpers.toByteArray(bitmap)
                    output.write(compressedBytes)
                }
                // use closes the stream before the file is returned, even when writing throws.
                file
            } catch (e: Exception) {
                Log.e("File", e.message.toString())
                null
            }
        }

        fun createCacheFile(context: Context, preText: String, extension: String): File {
            // Two calls with the same prefix and extension in the same millisecond get the same
            // name, and the later write replaces the earlier file.
            val fileName = "${preText}_${System.currentTimeMillis()}.$extension"
            return File(context.cacheDir, fileName)
        }

        fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
            val contentResolver = context.contentResolver
            // VOLUME_EXTERNAL_PRIMARY and RELATIVE_PATH are MediaStore constants from API 29.
            val collection: Uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val newImageDetails = ContentValues().apply {
                // Every call uses the same display name.
                put(MediaStore.Images.Media.DISPLAY_NAME,"${"aidoll"}.jpg")// 앱 이름
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            try {
                // If the insert returns null, nothing is written and the caller is told by the throw.
                val uri = contentResolver.insert(collection, newImageDetails) ?: throw IOException("Insert failed")
                contentResolver.openOutputStream(uri)?.use {
                    // JPEG quality is 90 on a 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is logged and then rethrown, so callers must handle an IOException
                // from the failed insert or any other failure.
                throw e
            }
        }
    }
}
