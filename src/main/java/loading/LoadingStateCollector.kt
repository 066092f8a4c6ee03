/*
 * Collects the fragment's view-model event flow into a UiEventCollector built with the fragment
 * and 6.
 */
package loading

import app.collection.UiEventCollector
import com.bf.aidoll.ui.loading.LoadingFragment

class LoadingStateCollector(private val fragment: LoadingFragment) {
    suspend fun collectLoadingState() {
        fragment.viewModel.stateFlow.collect(UiEventCollector(fragment, 6))
    }
}
