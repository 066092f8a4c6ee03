package app.lormeno

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import kotlinx.coroutines.CoroutineScope

/** Navigates once the fragment's lifecycle is at least resumed. */
suspend fun CoroutineScope.detailLoadCoroutine(fragment: LormeNoFragment) {
    // Suspends until resumed, then navigates. Throws if the lifecycle is destroyed first.
    fragment.lifecycle.withResumed(DetailCallback(fragment, 0))
}
