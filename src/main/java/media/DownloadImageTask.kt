package media

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log

import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

suspend fun downloadImage(context: Context, request: ImageRequest, helper: BitmapFileHelper){
    val mutableLiveData = helper.mutableLiveData
    try {
        val imageLoader = context.imageLoader
        val result = imageLoader.execute(request).let {
            // A result that is not a success becomes null, and then nothing is posted to the live data.
            if (it is SuccessResult) it else null
        }
        result?.let {
            // The cast throws if the drawable is not a BitmapDrawable; the catch below then posts
            // null.
            val bitmap = (it.drawable as BitmapDrawable).bitmap
            val savedUrl = BitmapFileHelper.saveBitmapToCache(context, bitmap)
            // A failed save returns null, which is posted just as an error is.
            mutableLiveData.postValue(savedUrl)
        }
    } catch (e: Exception) {
        Log.e("Download", "Error downloading image: ${e.message}")
        mutableLiveData.postValue(null)
    }
}
