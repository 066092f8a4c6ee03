package app.collection

import android.util.Log

internal suspend fun CollectionViewModel.fetchDolls() {
    try {
        val collectionStore = localDataSource.dollDao.fetch()
        val store = collectionStore.map { store ->
            val doll = dollMapper.fromEntity(store)
            return@map doll
        }
        // The list is replaced rather than appended to, so refetching never duplicates entries. If
        // the fetch fails, the old list stays.
        dolls.clear()
        dolls.addAll(store)
        eventChannel.send(UiEvent.QUERY_HISTORY)
    } catch (ex: Exception) {
        Log.e("CollectionViewModel", "fetchDoll: " + ex.message, ex)
    }
}
