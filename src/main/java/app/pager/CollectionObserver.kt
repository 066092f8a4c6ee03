/*
 * Collects the fragment's view model state into a UiEventCollector until cancelled.
 */
package app.pager

import app.collection.UiEventCollector

class CollectionObserver(
    private val fragment: CollectionPagerFragment
) {
    suspend fun observe() {
        fragment.viewModel.state.collect(UiEventCollector(fragment, 1))
    }
}
