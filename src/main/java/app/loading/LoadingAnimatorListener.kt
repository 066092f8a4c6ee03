/*
 * One listener is attached to each sweep animator, so the end of one sweep starts the other and
 * the line loops without a repeat count. The lifecycle check ends the loop once the screen drops
 * below STARTED, and nothing here restarts it.
 */
package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.Lifecycle
import com.bf.aidoll.ui.loading.LoadingFragment

/**
 * The loading screen's scan line goes down and up in turn: when the down sweep ([kind] 0) ends the
 * up one starts, and the other way round, while the screen is started.
 */
class LoadingAnimatorListener(val fragment: LoadingFragment, val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Cancelling an animator also calls onAnimationEnd, so a cancel starts the other sweep
        // unless the screen is already below STARTED.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (if (kind == 0) fragment.fadeAnimator else fragment.pulseAnimator)?.start()
        }
    }
}
