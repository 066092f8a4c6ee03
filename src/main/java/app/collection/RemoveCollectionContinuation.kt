/*
 * Maps the UI collection back to an entity and deletes it, then stores the holder as
 * selectedCollection and emits REMOVE_COLLECTION; an exception only logs, so neither the selection
 * nor the event changes.
 */
package app.collection

import android.util.Log

suspend fun CollectionViewModel.removeCollection(collectionState: CollectionHolder) {
    val uiCollection = collectionState.collection
    try {
        val collection = collectionMapper.toEntity(uiCollection)
            .also {
                // Only carry over the creation time when the UI model has one
                val createAt = uiCollection.createAt
                if (createAt != null) {
                    it.createAt = createAt.toLong()
                }
            }
        localDataSource.collectionDao.delete(collection)
        // This is set only after the delete returns, so a failed delete leaves the previous
        // selection.
        selectedCollection = collectionState
        eventChannel.emit(UiEvent.REMOVE_COLLECTION)
    } catch (e: Exception) {
        Log.e("Collection", e.message.toString(), e)
    }
}
