/*
 * Static helpers that Java can call through @JvmStatic. Each one forwards to a Kotlin, Coil or
 * Android call and keeps no state.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import coil.load
import java.io.ByteArrayOutputStream

/** Small helpers the screens share: lazies, image loading, toasts and JPEG bytes. */
object Helpers {
    /**
     * SYNCHRONIZED is Kotlin's default mode: the initializer runs once, under a lock, and every
     * thread then sees that value.
     */
    @JvmStatic
    fun <T> lazySync(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    /**
     * With PUBLICATION or NONE, the initializer may run more than once or without a lock,
     * depending on the mode passed.
     */
    @JvmStatic
    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * Uses the default mode, so it behaves exactly as lazySync does.
     */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Loads a file, URL, URI or drawable id into [view]. */
    @JvmStatic
    fun loadImage(view: ImageView, data: Any?) {
        // Coil runs the request asynchronously and ties it to the view, so a later load on the
        // same view replaces an earlier one.
        view.load(data)
    }

    @JvmStatic
    fun loadResource(view: ImageView, resId: Int) = view.setImageResource(resId)

    /**
     * Forwards to the top-level showToast in package utils, and showMessage below adds nothing
     * more.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) = utils.showToast(context, message)

    @JvmStatic
    fun showMessage(context: Context, message: String) = showToast(context, message)

    /** The bitmap as JPEG bytes. */
    @JvmStatic
    fun toByteArray(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()

    /** The number of items, two digits when [padded]. */
    @JvmStatic
    fun formatCount(items: Collection<*>?, padded: Boolean): String =
        (items?.size ?: 0).let { if (padded) "%02d".format(it) else it.toString() }
}
