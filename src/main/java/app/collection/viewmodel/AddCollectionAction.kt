/*
 * Runs as a suspend function value on a CoroutineScope. lastResult is set before ADD_COLLECTION is
 * emitted, so a collector reacting to the event finds the new collection there, with an empty doll
 * list.
 */
package app.collection.viewmodel

import app.collection.CollectionHolder
import com.bf.aidoll.data.dto.RoomCollectionMapper
import com.bf.aidoll.data.room_platform.model.RCollection
import kotlinx.coroutines.CoroutineScope

// Inserts a new collection and reports the result through the view model's events.
class AddCollectionAction(
    private val collectionName: String,
    private val viewModel: CollectionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The id starts as 0L and is replaced by the value insert returns before mapping, so
            // the UI collection carries the stored id.
            val collection = RCollection(0L, collectionName)
            collection.id = viewModel.localDataSource.collectionDao.insert(collection)
            val uiCollection = (viewModel.collectionMapper.value as RoomCollectionMapper).fromEntity(collection)
            viewModel.lastResult = CollectionHolder(uiCollection, emptyList())
            viewModel.events.emit(CollectionEvent.ADD_COLLECTION)
        } catch (e: Exception) {
            // Any exception gets this duplicate-name message, including one thrown by the mapping
            // after the insert.
            viewModel.errorMessage = "Already have a collection with name: $collectionName"
            viewModel.events.emit(CollectionEvent.FAILED)
        }
    }
}
