/*
 * Holds the state that the collection actions read and write. This is the local data source, an
 * event flow that is also exposed read-only as eventFlow, the last added collection, the last
 * error message and the cached collection list.
 */
package app.collection.viewmodel

import androidx.lifecycle.ViewModel
import datasource.LocalDataSource
import datasource.RemoteDataSource
import app.collection.CollectionHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CollectionViewModel(
    val localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource,
) : ViewModel() {

    var lastResult: CollectionHolder? = null
    var errorMessage: String? = null
    var currentJob: Job? = null

    /**
     * With no replay or buffer, emit suspends until current subscribers take the event, and an
     * event emitted with no subscriber is lost.
     */
    val events = MutableSharedFlow<CollectionEvent>()
    val eventFlow: SharedFlow<CollectionEvent> = events.asSharedFlow()

    val collections: ArrayList<CollectionHolder> = ArrayList()

    /**
     * lazy runs the MapperFactory instance once, on the first .value.
     */
    val collectionMapper = lazy(MapperFactory.collectionMapper)
    val dollMapper = lazy(MapperFactory.dollMapper)

}
