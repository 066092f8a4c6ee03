/*
 * Turns the detail screen's remove and move requests into cross-ref writes, then records the doll
 * and emits an event for the screen.
 */
package detail

import androidx.lifecycle.ViewModel
import app.detail.CollectionDetailEvent
import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll
import datasource.LocalDataSource
import kotlinx.coroutines.flow.MutableSharedFlow

/** The collection-detail screen's view model: takes a doll out of the collection or moves it. */
class CollectionDetailViewModel(val localDataSource: LocalDataSource) : ViewModel() {
    /** The doll the last event is about. */
    var selectedDoll: UIDoll? = null
    /**
     * It has no replay and no buffer: emit suspends until every current collector has the event,
     * and with no collector the event is dropped.
     */
    val events = MutableSharedFlow<CollectionDetailEvent>()

    /** Removes the doll's link to the collection; the doll stays in History. */
    suspend fun removeDoll(doll: UIDoll, collectionId: Long) {
        // A doll with no roomID returns before anything is deleted, recorded or emitted.
        localDataSource.crossRefDao.delete(CollectionDollCrossRef(collectionId, doll.roomID ?: return))
        selectedDoll = doll
        events.emit(CollectionDetailEvent.DollRemoved)
    }

    /** Links the doll to each of [collections], then removes its link to [fromCollectionId]. */
    suspend fun moveDoll(doll: UIDoll, fromCollectionId: Long, collections: List<UICollection>) {
        val dollId = doll.roomID ?: return
        // Collections without a roomID are skipped. If fromCollectionId is in the list, its link
        // is inserted here and then deleted by the next step.
        collections.forEach { collection ->
            collection.roomID?.let { localDataSource.crossRefDao.insert(CollectionDollCrossRef(it, dollId)) }
        }
        // The delete runs after all the inserts, so a failure during an insert leaves the original
        // link in place.
        localDataSource.crossRefDao.delete(CollectionDollCrossRef(fromCollectionId, dollId))
        selectedDoll = doll
        events.emit(CollectionDetailEvent.DollMoved)
    }
}
