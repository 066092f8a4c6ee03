/*
 * Reads every collection with its dolls and maps both to UI models, then replaces collections and
 * emits QUERY_COLLECTION.
 */
package app.collection

import android.util.Log

suspend fun CollectionViewModel.fetchCollections() {
    try {
        val fetched = localDataSource.collectionWithDollsDao.fetch().map {
            CollectionHolder(collectionMapper.fromEntity(it.collection), it.dolls.map(dollMapper::fromEntity))
        }
        // The clear happens only after the fetch and mapping succeed, so a failure, which only
        // logs, leaves the old list in place.
        collections.clear()
        collections.addAll(fetched)
        eventChannel.emit(UiEvent.QUERY_COLLECTION)
    } catch (e: Exception) {
        Log.e("CollectionViewModel", "fetchCollection: ${e.message}", e)
    }
}
