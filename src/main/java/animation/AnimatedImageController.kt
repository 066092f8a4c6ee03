/*
 * Starts or stops an animated drawable in an ImageView to match a lifecycle's started state. The
 * lifecycle callbacks set isStarted and then apply it to whatever drawable the view holds.
 * setDrawable stops the outgoing drawable before swapping, so only the new one follows the flag.
 */
package animation

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedImageController(
    val imageView: ImageView,
) : DefaultLifecycleObserver {
    /**
     * Follows the observed lifecycle and is false until onStart runs, so a drawable set before
     * then stays stopped.
     */
    var isStarted = false

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimationState()
    }

    /**
     * Does nothing when the view's drawable is null or not Animatable.
     */
    fun updateAnimationState() {
        val drawable = imageView.drawable
        (drawable as? Animatable)?.let { animatable ->
            if (isStarted) {
                animatable.start()
            } else {
                animatable.stop()
            }
        }
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop() // 있으면
        imageView.setImageDrawable(drawable)
        updateAnimationState()
    }

    /**
     * Identity follows the wrapped view, so two controllers for the same ImageView are equal and
     * hash alike; for example, a HashSet keeps only one of them.
     */
    override fun hashCode(): Int = imageView.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AnimatedImageController) {
            return imageView == other.imageView
        }
        return false
    }
}
