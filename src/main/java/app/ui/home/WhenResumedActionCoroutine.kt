package app.ui.home

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.home.HomeFragment

/**
 * Suspends until fragment enters RESUMED state, then invokes action.
 *
 * @param fragment HomeFragment to wait for.
 * @param action HomeDialogAction to invoke when resumed.
 */
suspend fun whenResumedAction(fragment: HomeFragment, action: HomeDialogAction) {
    // Runs immediately if already resumed; cancelling the coroutine while it waits skips the
    // action.
    fragment.lifecycle.withResumed { action.invoke() }
}
