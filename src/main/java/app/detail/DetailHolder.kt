/*
 * Carries one list item, the screen it came from and a kind number, so that a single action sheet
 * can delete from three different lists. deleteItem picks the view model by kind and starts the
 * removal in that view model's scope on the IO dispatcher. The work runs off the main thread and
 * is cancelled along with the view model. Kind 5 removes a collection, 6 a History doll, and every
 * other kind a doll from the open collection.
 */
package app.detail

import androidx.lifecycle.viewModelScope
import app.collection.CollectionHolder
import app.collection.removeCollection
import app.collection.removeFromHistory
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment
import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.ui.collection_detail.CollectionDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * An item of a list and the screen it is shown on, handed to its action sheet. [kind] 5 is a
 * collection on the Collections page, 6 a doll in History, 7 a doll in a collection.
 */
class DetailHolder(val kind: Int, val fragment: Any, val item: Any?) {
    /** Deletes the item: the collection with its links, the doll, or only the doll's link. */
    fun deleteItem() {
        // The kind decides both the fragment cast and the item cast, so a holder built with
        // mismatched values throws ClassCastException here.
        when (kind) {
            5 -> {
                val viewModel = (fragment as CollectionPagerFragment).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeCollection(item as CollectionHolder) }
            }
            6 -> {
                val viewModel = (fragment as HistoryPagerFragment).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeFromHistory(item as UIDoll) }
            }
            else -> {
                val detail = fragment as CollectionDetailFragment
                // With no holder, no collection or no roomID, deleteItem returns without starting
                // any work.
                val collectionId = detail.collectionHolder()?.collection?.roomID ?: return
                val viewModel = detail.viewModel
                // The collection id is read before the coroutine starts, so later changes to the
                // holder do not affect this removal.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.removeDoll(item as UIDoll, collectionId) }
            }
        }
    }
}
