/*
 * Collects the history fragment's view model state into a UiEventCollector, printing any exception
 * instead of rethrowing.
 */
package app.pager

import app.collection.UiEventCollector

class HistoryObserver(
    private val fragment: HistoryPagerFragment
) {
    suspend fun observe() {
        try {
            fragment.viewModel.state.collect(UiEventCollector(fragment, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
