/*
 * Reloads every doll from the local database into the view model's list, then sends QUERY_HISTORY.
 */
package app.collection

import android.util.Log

internal suspend fun CollectionViewModel.fetchDolls() {
    try {
        val entities = localDataSource.dollDao.fetch()
        val fetched = entities.map { entity ->
            val doll = dollMapper.fromEntity(entity)
            return@map doll
        }
        // The list is cleared only after every entity has been mapped, so a failure leaves the old
        // list in place.
        dolls.clear()
        dolls.addAll(fetched)
        eventChannel.send(UiEvent.QUERY_HISTORY)
    } catch (ex: Exception) {
        Log.e("CollectionViewModel", "fetchDoll: " + ex.message, ex)
    }
}
