package detailui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import com.bf.aidoll.ui.detail.DetailFragment

/** Shows the detail placement once the fragment is at least resumed. */
internal suspend fun LifecycleLoadCoroutine(fragment: DetailFragment) {
    // Suspends until resumed; the block runs once, not on every resume.
    fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
        DetailFragmentAction(fragment, 1).invoke()
    }
}
