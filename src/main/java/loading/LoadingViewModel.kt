package loading

import androidx.lifecycle.ViewModel
import com.bf.aidoll.data.network_platform.model.DollResponse
import com.bf.aidoll.data.network_platform.model.EnhancedResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import datasource.RemoteDataSource
import app.request.RequestStatus
import java.io.File

class LoadingViewModel(val remoteDataSource: RemoteDataSource) : ViewModel() {
    /**
     * Default capacity is rendezvous: send suspends until a collector receives.
     */
    val eventChannel = Channel<RequestStatus>()
    val stateFlow = eventChannel.receiveAsFlow()
    var dollResponse : DollResponse? = null
    var enhancedResponse: EnhancedResponse? = null
    /**
     * Set by the request coroutines on failure.
     */
    var message: String = ""

    /** Sends [file] to the doll identifier; the answer arrives as FETCH or ERROR. */
    suspend fun fetchDoll(file: File?) = FetchDollCoroutine(file, this).fetchDoll()

    /** Sends [file] to the enhancer; the answer arrives as ENHANCED or ERROR. */
    suspend fun enhanceDoll(file: File?) = EnhanceDollCoroutine(file, this).enhanceDoll()
}
