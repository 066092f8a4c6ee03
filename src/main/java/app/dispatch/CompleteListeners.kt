/*
 * Serves two Play services task callbacks through one OnCompleteListener, and index decides how
 * target and argument are cast. Index 10 takes a finished review-info request and starts the
 * in-app review flow for the given activity. Any other index takes a remote config fetch. It
 * copies the free count, the flash-sale switch and its duration into AppState, then runs the
 * callback so callers can read the new values. A failed task changes no AppState values, in either
 * branch.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import remote.RemoteConfigHolder
import state.AppState
import java.util.Objects

/**
 * The app's task listeners from the merged MultiDispatcher.kt (kept outside the build with the library copies):
 * index 10 starts the review flow once it is ready; any other index copies the fetched remote values.
 */
class MultiDispatcher(
    @JvmField val index: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (index) {
            10 -> {
                val reviewManager = target as ReviewManager
                val activity = argument as FragmentActivity
                if (task.isSuccessful) {
                    // The review flow needs the ReviewInfo returned by the successful request. If
                    // the request fails, the review is silently skipped.
                    reviewManager.launchReviewFlow(activity, task.result as ReviewInfo)
                }
            }
            else -> {
                val holder = target as RemoteConfigHolder
                // The argument is cast to a no-argument function without a check, so any other
                // argument type fails only when the cast is used.
                val callback = argument as () -> Any?
                if (task.isSuccessful) {
                    val remoteConfig = holder.remoteConfig
                    val freeCount = remoteConfig.getLong("free_count")
                    val featureStatus = remoteConfig.getBoolean("is_fs_enable")
                    val featureTime = remoteConfig.getLong("fs_duration")
                    remoteConfig.getBoolean("is_ad_enable")

                    // The three values are stored before the callback runs, so the callback always
                    // sees the fetched values.
                    AppState.freeLimit = freeCount
                    AppState.isSaleEnabled = featureStatus
                    AppState.syncIntervalMinutes = featureTime
                    // callback is invoked only after a successful fetch and never on failure.
                    callback.invoke()
                } else {
                    Objects.toString(task.exception)
                }
            }
        }
    }
}
