/*
 * Collects the fragment view model's responseFlow into a UiEventCollector built from the fragment
 * and 10. The call suspends for as long as collection runs.
 */
package app.assistant

import com.bf.aidoll.ui.assistant.AssistantFragment

import app.collection.UiEventCollector

class AssistantFragmentCollector(
    private val fragment: AssistantFragment,
) {
    suspend fun collect() {
        val viewModel = fragment.viewModel
        val eventCollector = UiEventCollector(fragment, 10)
        viewModel.responseFlow.collect(eventCollector)
    }
}
