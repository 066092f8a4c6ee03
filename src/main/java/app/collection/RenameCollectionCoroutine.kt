/*
 * Renames a collection in the database and then in memory, and sends UPDATE_COLLECTION; any
 * exception becomes a fixed error message and an ERROR_MESSAGE event.
 */
package app.collection

internal suspend fun CollectionViewModel.renameCollection(collectionState: CollectionHolder, newName: String) {
    // An empty name is ignored and no event is sent.
    if (newName.isEmpty()) return
    val collection = collectionState.collection

    try {
        val source = collectionMapper.toEntity(collection)
        val target = source.copy(name = newName)
        collection.createAt?.let { createAt ->
            target.createAt = createAt.toLong()
        }
        // The database is written before the in-memory name changes, so a failed update leaves the
        // held collection unchanged.
        localDataSource.dao.update(source, target)
        val index = collections.indexOf(collectionState)
        selectedCollection = collectionState
        collection.collection.name = newName
        collections[index] = collectionState
        eventChannel.send(UiEvent.UPDATE_COLLECTION)
    } catch (ex: Exception) {
        errorMessage = "Name already in used"
        eventChannel.send(UiEvent.ERROR_MESSAGE)
    }
}
