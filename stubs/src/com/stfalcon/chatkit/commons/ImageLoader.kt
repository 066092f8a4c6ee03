// Plain stand-in for ChatKit (com.github.stfalcon:chatkit), not served here: only what the app calls.
package com.stfalcon.chatkit.commons

import android.widget.ImageView

/** Loads an avatar; the app passes none, so the layouts' own avatar images stay. */
fun interface ImageLoader {
    fun loadImage(imageView: ImageView, url: String?, payload: Any?)
}
