package app.main

import com.bf.aidoll.MainActivity
import utils.showToast

// Posted on the main view: kinds 0 and 1 report a failed crop, any other kind opens the pending screen
internal class DelayedActionRunnable(
    private val activity: MainActivity,
    private val kind: Int
) : Runnable {

    /**
     * Kind 2 from LazyInitializer and kind 3 from BindingPostCoroutine both reach the navigation
     * branch.
     */
    override fun run() {
        when (kind) {
            0 -> showToast(activity, "Failed to crop image. Sorry for the inconvenience.")
            1 -> showToast(activity, "Failed to crop image. Sorry for the inconvenience.")
            else -> activity.cameraScreen.navigate(activity.navController)
        }
    }
}
