/*
 * A suspend block that the screen launches. collect suspends until the channel is closed or the
 * scope is cancelled.
 */
package app.ui.home

import app.collection.UiEventCollector
import com.bf.aidoll.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope

/** Hands Home's view-model events to the screen (UiEventCollector kind 5). */
class LoadHomeCoroutine(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.eventFlow.collect(UiEventCollector(fragment, 5))
    }
}
