/*
 * Builds a cache key string from a Uri. For android.resource URIs it appends the night-mode bits
 * of the current configuration, so light and dark variants of the same resource get separate keys.
 */
package app.cache

import android.net.Uri
import request.ImageRequestOptions

class UriCacheKeyer : CacheKeyer {
    override fun toCacheKey(data: Any, options: ImageRequestOptions): String {
        val uri = data as Uri
        return if (
            uri.scheme == "android.resource"
        ) {
            // 0x30 keeps only the night-mode bits of uiMode
            uri.toString() + "-" +
                    (options.context.resources.configuration.uiMode and 0x30)
        } else {
            uri.toString()
        }
    }
}
