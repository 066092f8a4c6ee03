/*
 * A Runnable whose run picks a branch by kind and casts receiver to the type that branch needs;
 * kinds other than 1, 12, 14, 15 and 20 do nothing. The branches show an error toast, clip a
 * before/after image pair at a divider's position, close the sale screen, or set up and start the
 * loading screen's scan animation.
 */
package app.ads

import android.animation.ObjectAnimator
import android.graphics.Rect
import app.binding.ImageEditorBaseBinding
import app.binding.ProductItemBindingBase
import app.loading.LoadingAnimatorListener
import com.bf.aidoll.ui.camera.CameraFragment
import com.bf.aidoll.ui.iap.flash_sale.FlashSaleFragment
import com.bf.aidoll.ui.loading.LoadingFragment
import com.intuit.sdp.R

/**
 * The app's deferred runnables from the merged DeferredAction.kt (kept outside the build with the library
 * copies); [kind] selects the behaviour and [receiver] is the captured object.
 */
class DeferredAction(@JvmField val receiver: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The fragment may already be detached when this runs, so a null context skips the
            // toast.
            1 -> {
                val context = (receiver as CameraFragment).context
                if (context != null) {
                    utils.showToast(context, "Error processing image. Please try again")
                }
                return
            }
            // The clip runs from 0 to the divider's screen x minus half the scroll indicator's width;
            // with the divider at x=500 and a 40 px button, the clip is 0..480, full image height.
            12 -> {
                val binding = receiver as ProductItemBindingBase
                val location = IntArray(2)
                val divider = binding.divider
                // getLocationOnScreen writes x and then y into the array, so location.first() is
                // the divider's screen x.
                divider.getLocationOnScreen(location)
                val left = location.first() - binding.scrollIndicator.width / 2
                // The clip's height comes from afterImage, so before is cut to the after image's
                // height. A left value at or below 0 gives an empty clip.
                binding.beforeImage.clipBounds = Rect(0,0,left,binding.afterImage.height)
                return
            }
            // Same clip rule as kind 12, using the separator and its handle; with the separator
            // at x=300 and a 60 px handle, before is clipped to 0..270.
            14 -> {
                val binding = receiver as ImageEditorBaseBinding
                val location = IntArray(2)
                val separator = binding.separator
                separator.getLocationOnScreen(location)
                val left = location.first() - binding.scrollIndicator.width / 2
                binding.beforeImage.clipBounds = Rect(0,0,left,binding.afterImage.height)
                return
            }
            // The sale screen closes: the sale is over or bought.
            15 -> {
                val fragment = receiver as FlashSaleFragment
                fragment.navigator.goBack()
                return
            }
            // Down sweeps from +height to -height over 3000 ms; up returns from -height to height
            // minus 10sdp. With a 400 px scan area, down runs 400 to -400. Only down is started
            // here.
            20 -> {
                val fragment = receiver as LoadingFragment
                try {
                    // Heights are read when run executes, so if imageView has not been laid out
                    // its height is 0 and both animators move nowhere.
                    fragment.pulseAnimator = ObjectAnimator.ofFloat(fragment.binding.scanImage, "translationY",
                            fragment.binding.imageView.height.toFloat(), -fragment.binding.imageView.height.toFloat())
                            .setDuration(3000L)
                    fragment.fadeAnimator = ObjectAnimator.ofFloat(fragment.binding.scanImage, "translationY",
                            -fragment.binding.imageView.height.toFloat(),
                            fragment.binding.imageView.height - fragment.resources.getDimension(R.dimen._10sdp))
                            .setDuration(3000L)
                    // Listener index 0 goes to pulseAnimator and 1 to fadeAnimator. The animators
                    // are stored on the fragment, so they stay reachable after run returns.
                    fragment.pulseAnimator?.addListener(LoadingAnimatorListener(fragment, 0))
                    fragment.fadeAnimator?.addListener(LoadingAnimatorListener(fragment, 1))
                    fragment.pulseAnimator?.start()
                } catch (e: Exception) {
                    // failures while setting up the scan animation are ignored
                }
                return
            }
        }
    }
}
