/*
 * Adapts MeasurementClient's suspend calls to AttributionApi's future methods. Each supported
 * method starts async on a new CoroutineScope over Dispatchers.Default and runs one of the small
 * suspend helpers (status, trigger or source registration) inside it. It then passes the Deferred
 * to q1.a_2.d, whose result is the returned ListenableFuture. The client in api is the only state,
 * and all calls share it.
 */
package app.attribution

import android.net.Uri
import android.view.InputEvent
import app.measurement.DeletionRequest
import measurement.MeasurementClient
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Future-based wrapper around [MeasurementClient]; each call runs in a new scope on
 * [Dispatchers.Default]. Deletion and web registration are not available and throw.
 */
class AttributionFutures(val api: MeasurementClient) : AttributionApi() {
    /**
     * The Int is whatever getMeasurementStatus returns, unchanged.
     */
    override fun getApiStatus(): ListenableFuture<Int> =
        q1.a_2.d(CoroutineScope(Dispatchers.Default).async { ApiStatusCoroutine(api) })

    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> =
        q1.a_2.d(CoroutineScope(Dispatchers.Default).async { RegisterTriggerCoroutine(api, trigger) })

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * A null event is passed through as is to registerSource.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> =
        q1.a_2.d(CoroutineScope(Dispatchers.Default).async { RegisterSourceCoroutine(api, attributionSource, event) })

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
