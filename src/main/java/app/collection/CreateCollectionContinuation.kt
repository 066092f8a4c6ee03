/*
 * Inserts a new collection, selects it with an empty doll list and emits ADD_COLLECTION; any
 * exception is turned into an error message naming the collection and an ERROR_MESSAGE event.
 */
package app.collection

import com.bf.aidoll.data.room_platform.model.RCollection

suspend fun CollectionViewModel.createCollection(collectionName: String) {
    // An empty name returns at once, with no insert and no event.
    if (collectionName.isEmpty()) return
    try {
        val collection = RCollection(0L, collectionName)
        // The value returned by insert becomes the id, so the mapped selection carries it.
        collection.id = localDataSource.collectionDao.insert(collection)
        selectedCollection = collection.let { collectionMapper.fromEntity(it) }.let {
            CollectionHolder(it, dolls = emptyList())
        }
        eventChannel.emit(UiEvent.ADD_COLLECTION)
    } catch (e: Exception) {
        errorMessage = "Already have a collection with name: ${collectionName}"
        eventChannel.emit(UiEvent.ERROR_MESSAGE)
    }
}
