package app.collection

import com.bf.aidoll.ui.collection.CollectionFragment

/**
 * Connects one CollectionFragment's events to the kind 0 handling in UiEventCollector.
 */
class CollectionEventsCollector(private val fragment: CollectionFragment) {
    /**
     * Collects the view model's events with a [UiEventCollector] of kind 0; the collection never completes.
     */
    suspend fun collectEvents() {
        fragment.viewModel.state.collect(
            UiEventCollector(
                fragment,
                0
            )
        )
    }
}
