/*
 * Holds the collection screen's state: lists of collections and dolls, the mappers that turn
 * database entities into UI objects, and the selections and error text that extension functions in
 * this package fill in. Those functions change the lists and then send a UiEvent on eventChannel.
 */
package app.collection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bf.aidoll.data.dto.RoomCollectionMapper
import com.bf.aidoll.data.dto.RoomDollMapper
import com.bf.aidoll.data.ui_platform.UIDoll
import datasource.LocalDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class CollectionViewModel(
    val localDataSource: LocalDataSource,
) : ViewModel() {
    val collections: ArrayList<CollectionHolder> = ArrayList()
    val dolls: ArrayList<UIDoll> = ArrayList()
    val dollMapper = RoomDollMapper()
    val collectionMapper = RoomCollectionMapper()
    val eventChannel = Channel<UiEvent>()
    /**
     * The channel is drained into this shared flow as soon as the view model exists, and the
     * replay of 1 hands the latest event to a collector that subscribes late.
     */
    val state = eventChannel.receiveAsFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    var selectedCollection: CollectionHolder? = null
    var selectedDoll: UIDoll? = null
    var errorMessage: String? = null
}

/** The helpers of [CollectionViewModel] send to its [CollectionViewModel.eventChannel] under this name too. */
internal suspend fun <E> Channel<E>.emit(event: E) = send(event)
