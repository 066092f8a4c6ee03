/*
 * Suspends while collecting the view model's channelFlow, handing each event to
 * DoneStateCollector.
 */
package detailui

import com.bf.aidoll.ui.detail.DetailFragment

internal suspend fun CollectStateCoroutine(fragment: DetailFragment) {
    fragment.viewModel().channelFlow.collect(DoneStateCollector(fragment))
}
