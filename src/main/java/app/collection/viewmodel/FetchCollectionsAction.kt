/*
 * Fetches every collection with its dolls from collectionSource. It maps each entity and its dolls
 * through the lazily built mappers into a CollectionHolder, in fetch order. Then it emits
 * QUERY_COLLECTION, or FAILED on any exception.
 */
package app.collection.viewmodel

import android.util.Log
import app.collection.CollectionHolder
import com.bf.aidoll.data.dto.RoomCollectionMapper
import com.bf.aidoll.data.dto.RoomDollMapper
import com.bf.aidoll.data.room_platform.model.RCollectionWithDolls
import kotlinx.coroutines.CoroutineScope

// Reloads all collections with their dolls into the view model's list.
class FetchCollectionsAction(
    private val viewModel: CollectionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val collections: List<RCollectionWithDolls> = viewModel.localDataSource.collectionSource.fetch()
            val holders = viewModel.collections
            // The list is cleared and refilled in place because collections is a val, so any
            // holder of the reference sees the new contents. If a mapping throws after the clear,
            // the list stays empty when FAILED is emitted.
            holders.clear()
            holders.addAll(
                collections.map { entity ->
                    CollectionHolder(
                        (viewModel.collectionMapper.value as RoomCollectionMapper).fromEntity(entity.collection),
                        entity.dolls.map { (viewModel.dollMapper.value as RoomDollMapper).fromEntity(it) }
                    )
                }
            )
            viewModel.events.emit(CollectionEvent.QUERY_COLLECTION)
        } catch (e: Exception) {
            Log.e("DialogViewModel", "fetchCollection: Failed")
            viewModel.events.emit(CollectionEvent.FAILED)
        }
    }
}
