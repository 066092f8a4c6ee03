/*
 * Deletes a history doll and emits REMOVE_FROM_HISTORY; selectedDoll is set before the delete, so
 * it changes even if the delete throws.
 */
package app.collection

import com.bf.aidoll.data.ui_platform.UIDoll

suspend fun CollectionViewModel.removeFromHistory(historyDoll: UIDoll) {
    try {
        selectedDoll = historyDoll
        localDataSource.dollDao.delete(dollMapper.toEntity(historyDoll))
        eventChannel.emit(UiEvent.REMOVE_FROM_HISTORY)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
