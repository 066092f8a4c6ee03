package app.collection

import ui.UiEvent
import com.bf.aidoll.data.room_platform.model.RCollection
import model.CollectionHolder

suspend fun CollectionViewModel.createCollection(collectionName: String) {
    try {
        // Id 0 is only a placeholder. The id returned by insert replaces it before the holder is
        // built.
        val collection = RCollection(0L, collectionName)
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
