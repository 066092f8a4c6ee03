/*
 * Holds the detail screen's state: the local data source, a one-shot event channel, a list of
 * collections and a Room mapper.
 */
package detailui

import androidx.lifecycle.ViewModel
import com.bf.aidoll.data.dto.RoomDollMapper
import com.bf.aidoll.data.ui_platform.UICollection
import datasource.LocalDataSource
import event.DialogEvent
import java.util.ArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class DetailViewModel(localDataSource: LocalDataSource) : ViewModel() {
    val localDataSource = localDataSource
    /**
     * A default Channel has no buffer, so send suspends until a collector receives the event.
     */
    val eventChannel = Channel<DialogEvent>()
    /**
     * receiveAsFlow gives each event to only one collector.
     */
    val channelFlow = eventChannel.receiveAsFlow()
    val pendingItems = ArrayList<UICollection>()

    /**
     * The mapper is created on the first .value and reused after that.
     */
    val roomMapper = lazy { RoomDollMapper() }
}
