package app.ui.home

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.home.HomeFragment

/**
 * Waits for fragment lifecycle to reach RESUMED state, then executes block.
 *
 * @param fragment HomeFragment whose lifecycle is monitored.
 * @param action HomeDialogAction to invoke when RESUMED state reached.
 */
suspend fun whenResumedBlock(fragment: HomeFragment, action: HomeDialogAction) {
    // Runs the action once resumed; if the lifecycle is destroyed first, it never runs.
    fragment.lifecycle.withResumed { action.invoke() }
}
