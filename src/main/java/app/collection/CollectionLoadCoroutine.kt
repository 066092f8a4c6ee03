package app.collection

import androidx.lifecycle.withResumed
import com.bf.aidoll.ui.collection.CollectionFragment

// Runs the first fragment action once the fragment's lifecycle has reached RESUMED.
suspend fun loadCollection(fragment: CollectionFragment) {
    // Suspends until RESUMED; withResumed fails if the lifecycle is destroyed first.
    fragment.lifecycle.withResumed(CollectionFragmentAction(fragment, 0))
}
