/*
 * Called by the ad helper when the ad ends. It starts a coroutine in the fragment's lifecycle
 * scope, which waits for Home to resume before acting.
 */
package app.ui.home

import ads.AdCallback
import androidx.lifecycle.lifecycleScope
import com.bf.aidoll.ui.home.HomeFragment
import kotlinx.coroutines.launch

/** Runs Home's [action] once the ad has closed and Home is resumed again (mode 0 or 1, as the caller chose). */
class HomeAdCallback(private val mode: Int, private val action: HomeDialogAction, private val fragment: HomeFragment) : AdCallback {
    override fun onAdFinished() {
        fragment.lifecycleScope.launch {
            // Only mode 0 picks whenResumedAction; every other value picks whenResumedBlock.
            if (mode == 0) whenResumedAction(fragment, action) else whenResumedBlock(fragment, action)
        }
    }
}
