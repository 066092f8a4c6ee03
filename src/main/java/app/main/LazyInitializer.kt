package app.main

import androidx.lifecycle.lifecycleScope
import app.support.CameraAdCallback
import camera.ImageCropLauncher
import com.bf.aidoll.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.AppState

// Kind 0 creates the crop launcher, kind 1 starts the stored time sync,
// any other kind opens the pending screen directly for premium users or after an ad
internal class LazyInitializer(
    private val activity: MainActivity,
    private val kind: Int
) : () -> Any {

    /**
     * Only kind 0 returns a useful object; the other kinds run a side effect and return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return ImageCropLauncher(activity, activity.resultLauncher)
            1 -> {
                // Time sync reads and writes preferences, so it runs on the IO dispatcher.
                activity.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = ServerTimeSyncCoroutine(activity)
                )
            }
            else -> {
                // Premium users skip the ad, and navigation runs later from the main view's
                // message queue.
                if (AppState.isPro) {
                    activity.binding.root.post(
                        DelayedActionRunnable(activity, 2)
                    )
                } else {
                    activity.adHelper.show(activity, CameraAdCallback(activity, 21))
                }
            }
        }
        return Unit
    }
}
