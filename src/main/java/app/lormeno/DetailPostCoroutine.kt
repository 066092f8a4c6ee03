package app.lormeno

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment
import kotlinx.coroutines.CoroutineScope

/** Posts the view update once the fragment's lifecycle is at least resumed. */
suspend fun CoroutineScope.detailPostCoroutine(fragment: LormeNoFragment) {
    // Suspends until resumed, then posts. Throws if the lifecycle is destroyed first.
    fragment.lifecycle.withResumed(DetailCallback(fragment, 3))
}
