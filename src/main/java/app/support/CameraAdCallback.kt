/*
 * Defers navigation until the ad finishes.
 */
package app.support

import ads.AdCallback
import com.bf.aidoll.MainActivity

/** Kind 21: after the ad before the scan, opens the camera screen of [target], the main activity. */
class CameraAdCallback(private val target: Any?, private val kind: Int) : AdCallback {
    override fun onAdFinished() {
        // The target is cast only when the ad finishes, so a wrong type fails then and not at
        // construction.
        val activity = target as MainActivity
        activity.cameraScreen.navigate(activity.navController)
    }
}
