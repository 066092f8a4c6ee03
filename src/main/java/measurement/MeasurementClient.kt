/*
 * Wraps the platform MeasurementManager in suspend functions. registerSource, registerTrigger and
 * getMeasurementStatus suspend a cancellable coroutine and hand the manager a CallbackExecutor
 * plus a ContinuationReceiver built around that continuation. The caller stays suspended until the
 * continuation is resumed. The manager is fetched once from the Context at construction.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

class MeasurementClient(context: Context) {
    /**
     * getSystemService yields a platform type here, so a null result fails the non-null assignment
     * at construction.
     */
    private val manager: MeasurementManager = context.getSystemService(
        MeasurementManager::class.java
    )

    /**
     * A null event is passed through to the manager unchanged.
     */
    suspend fun registerSource(uri: Uri, event: InputEvent?) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerSource(uri, event, CallbackExecutor(0), ContinuationReceiver(cont))
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { cont ->
            manager.registerTrigger(uri, CallbackExecutor(0), ContinuationReceiver(cont))
        }
    }

    suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.webSourceRequest()
        }
    }

    suspend fun registerWebTrigger(request: WebTriggerRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.webTriggerRequest()
        }
    }

    suspend fun deleteRegistrations(deletionRequest: RegistrationDeletionRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.deletionRequest()
        }
    }

    /**
     * The Int result is whatever value the ContinuationReceiver resumes this continuation with.
     */
    suspend fun getMeasurementStatus(): Int = suspendCancellableCoroutine { cont ->
        manager.getMeasurementApiStatus(CallbackExecutor(0), ContinuationReceiver(cont))
    }
}
