/*
 * Converts request data into another form chosen by the constructor's kind. Byte arrays become
 * ByteBuffers, local file Uris become Files, and fetch results yield their load attributes.
 * Resource ids and named android.resource Uris become numeric android.resource Uris, and strings
 * become Uris. A null result means the input does not fit this mapping.
 */
package app.fetch

import android.content.res.Resources
import android.net.Uri
import http.FetchResult
import java.io.File
import java.nio.ByteBuffer
import request.ImageRequestOptions
import utils.DefaultBitmapConfig

class UriMapper(private val kind: Int) {
    fun map(data: Any, options: ImageRequestOptions): Any? {
        return when (kind) {
            0 -> {
                val byteArray = data as ByteArray
                ByteBuffer.wrap(byteArray)
            }

            1 -> {
                val uri = data as Uri
                if (!DefaultBitmapConfig.isRemote(uri)) {
                    val scheme = uri.scheme
                    if ((scheme == null || scheme == "file") && uri.path.orEmpty().startsWith('/') &&
                        uri.pathSegments.firstOrNull() != null
                    ) {
                        if (uri.scheme == "file") uri.path?.let { File(it) }
                        else File(uri.toString())
                    } else null
                } else null
            }

            2 -> {
                (data as FetchResult).loadAttrs
            }

            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                // An id counts as valid only if its entry name resolves; a missing resource gives
                // null instead of propagating the exception.
                if (try {
                        context.resources.getResourceEntryName(
                            resId
                        ) != null
                    } catch (e: Resources.NotFoundException) {
                        false
                    }) Uri.parse("android.resource://${context.packageName}/$resId")
                else null
            }

            4 -> {
                val uri = data as Uri
                // Needs a non-blank package authority and exactly two path segments; any other Uri
                // maps to null.
                if (uri.scheme == "android.resource" && uri.authority != null && !uri.authority!!.isBlank() && uri.pathSegments.size == 2) {
                    val name = uri.authority.orEmpty()
                    val packageResources = options.context.packageManager.getResourcesForApplication(name)
                    val pathSegments = uri.pathSegments
                    // the path is "<type>/<name>"
                    val type = packageResources.getIdentifier(pathSegments[1], pathSegments[0], name)
                    // getIdentifier returns 0 when nothing matches, and that case throws
                    // IllegalStateException instead of returning null.
                    if (type != 0) Uri.parse("android.resource://$name/$type")
                    else error("Invalid android.resource URI: $uri")
                } else null
            }

            else -> {
                // Any kind other than 0 to 4, such as 5 or -1, expects the data to be a String.
                Uri.parse(data as String)
            }
        }
    }

}
