/*
 * Downloads the image at pageUrl into the activity's cacheStore. It builds a Coil ImageRequest for
 * that URL and runs downloadImage on Dispatchers.Default, suspending the caller until it finishes.
 */
package app.main

import coil.request.ImageRequest
import com.bf.aidoll.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.downloadImage

internal class PageLoadCoroutine(
    private val activity: MainActivity,
    private val pageUrl: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val helper = activity.cacheStore
        val request = ImageRequest.Builder(activity).data(pageUrl).build()
        withContext(Dispatchers.Default) { downloadImage(activity, request, helper) }
    }
}
